/*
 * Holds a status response, built through setters, the all-args constructor, or the JSON
 * constructor, which copies eleven same-named keys into the fields.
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
public class NEFTStatusResponse {

	String appId,
	IBLRefNo,
	customerRefNo,
	amount,
	tranType,
	statusCode,
	statusDesc,
	paymentDate,
	IMPSRefNo,
	IBLCustomerName,
	nameMatchStatus;

	/**
	 * Each getString call throws JSONException if its key is missing, so all eleven keys,
	 * IMPSRefNo and IBLCustomerName included, must be present; the first absent key aborts
	 * construction.
	 */
	public NEFTStatusResponse(JSONObject json) {
		appId = json.getString("appId");
		IBLRefNo = json.getString("IBLRefNo");
		customerRefNo = json.getString("customerRefNo");
		amount = json.getString("amount");
		tranType = json.getString("tranType");
		statusCode = json.getString("statusCode");
		statusDesc = json.getString("statusDesc");
		paymentDate = json.getString("paymentDate");
		IMPSRefNo = json.getString("IMPSRefNo");
		IBLCustomerName = json.getString("IBLCustomerName");
		nameMatchStatus = json.getString("nameMatchStatus");
	}

}
