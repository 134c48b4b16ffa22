/*
 * Holds a registration response, filled through Lombok's setters and all-args constructor or from
 * a JSON object whose keys match the field names exactly.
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
public class NEFTRegistrationResponse {

	String policyNo,
	IBLRefNo,
	customerRefNo,
	amount,
	tranType,
	statusCode,
	statusDesc,
	UTRNo,
	BeneficiaryName,
	nameMatchStatus;

	
	/**
	 * Each getString call throws JSONException when its key is absent, so a reply lacking any of
	 * these ten keys fails construction; lookup is case-sensitive, as with IBLRefNo and UTRNo.
	 */
	public NEFTRegistrationResponse(JSONObject json) {
		policyNo = json.getString("policyNo");
		IBLRefNo = json.getString("IBLRefNo");
		customerRefNo = json.getString("customerRefNo");
		amount = json.getString("amount");
		tranType = json.getString("tranType");
		statusCode = json.getString("statusCode");
		statusDesc = json.getString("statusDesc");
		UTRNo = json.getString("UTRNo");
		BeneficiaryName = json.getString("BeneficiaryName");
		nameMatchStatus = json.getString("nameMatchStatus");
	}

}
