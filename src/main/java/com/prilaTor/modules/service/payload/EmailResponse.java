/*
 * Response payload with three strings. Besides Lombok's constructors, a JSONObject constructor
 * sets them to fixed values: mcm "SUCCESS", mres "S", mec "0".
 */
package com.prilaTor.modules.service.payload;

import org.json.JSONObject;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class EmailResponse {
    private String mcm;
    private String mres;
    private String mec;
    
    public EmailResponse(JSONObject jsonObject){
    	this.mcm="SUCCESS";
    	this.mres="S";
    	this.mec="0";
    }
}
