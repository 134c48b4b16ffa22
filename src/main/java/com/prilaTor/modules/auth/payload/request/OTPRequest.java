/*
 * Request body naming a lead plus the mobile number, email and service for an OTP.
 */
package com.prilaTor.modules.auth.payload.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class OTPRequest {
	private String leadId;
	private String mobileNo;
	private String emailId;
	private String serviceName;
}
