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
public class AgentCodeResponse {
/**
 * Populated either by Lombok setters and constructors or by the JSONObject constructor below.
 */
private String branchCode;
private String firstName;
private String lastName;
private String gender;
private String dob;
private String mobileNumber;
private String middleName;
private String emailId;
private String designation;
private String pan;
private String agentStatus;

/**
 * getString throws a JSONException when a key is missing or not convertible, so every listed key
 * but "Pan" must be present.
 */
public AgentCodeResponse(JSONObject jsonObject){
	this.branchCode=jsonObject.getString("branchCode");
	this.firstName=jsonObject.getString("firstName");
	this.lastName=jsonObject.getString("lastName");
	this.gender=jsonObject.getString("gender");
	this.dob=jsonObject.getString("dob");
	// Overwritten by the "pan" read further down, so the final value comes from "pan"; "Pan" may
	// be absent.
	this.pan=jsonObject.optString("Pan");
	this.mobileNumber=jsonObject.getString("mobileNumber");
	this.middleName=jsonObject.getString("middleName");
	this.emailId=jsonObject.getString("emailId");
	this.designation=jsonObject.getString("designation");
	this.pan=jsonObject.getString("pan");
	this.agentStatus=jsonObject.getString("agentStatus");
	
	
}
}
