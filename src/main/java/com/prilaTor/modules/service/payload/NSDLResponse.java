/*
 * Holds a response whose JSON constructor maps capitalised keys onto lower-camel fields, for
 * example "ReturnCode" into returnCode and "Tittle" into tittle.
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
public class NSDLResponse {

	String returnCode,
	firstName,
	panStatus,
	lastName,
	tittle,
	pan,
	middleName,
	lastUpdateDate;

	/**
	 * getString throws JSONException at the first of the eight keys that is missing, and lookup is
	 * case-sensitive, so a key spelled "returnCode" would not match.
	 */
	public NSDLResponse (JSONObject json) {
		returnCode = json.getString("ReturnCode");
		firstName = json.getString("FirstName");
		panStatus = json.getString("PanStatus");
		lastName = json.getString("LastName");
		tittle = json.getString("Tittle");
		pan = json.getString("Pan");
		middleName = json.getString("MiddleName");
		lastUpdateDate = json.getString("LastUpdateDate");
	}

}
