/*
 * Request body for the CIBIL endpoint: twenty-two String fields, each given a getter, setter and
 * toString entry by Lombok.
 */
package com.prilaTor.modules.service.payload;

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
public class CIBILRequest {
	
    /**
     * Lombok's all-argument constructor takes the fields in declaration order, MNM1 first and INC
     * last, so reordering them changes its signature.
     */
    private String MNM1;
    private String MOB;
    private String AC;
    private String FNM;
    private String EML;
    private String STATE;
    private String LNM;
    private String ACN;
    private String DVID;
    private String ADD1;
    private String ISAUTH;
    private String GEN;
    private String UID;
    private String PLN;
    private String CITY;
    private String PIN;
    private String DOB;
    private String TELTYP;
    private String PWD;
    private String PAN;
    private String SRID;
    private String INC;

	

}
