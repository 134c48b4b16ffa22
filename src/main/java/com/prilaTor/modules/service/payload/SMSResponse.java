/*
 * Holds the mcm, mres and mec strings of a response as a Lombok bean.
 */
package com.prilaTor.modules.service.payload;

import static lombok.AccessLevel.PRIVATE;

import org.json.JSONObject;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@ToString
@NoArgsConstructor
@FieldDefaults(level = PRIVATE)
@AllArgsConstructor
public class SMSResponse {

	String mcm,
	mres,
	mec;
	
	/**
	 * Assigns the same values, SUCCESS, S and 0, whatever JSON is passed in.
	 */
	public SMSResponse (JSONObject json) {
		mcm = "SUCCESS";
		mres = "S";
		mec = "0";
	}

}
