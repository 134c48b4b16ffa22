/*
 * Request body carrying the id, lead id and OTP code to be validated.
 */
package com.prilaTor.modules.auth.payload.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class OTPValidateRequest {
	private String id;
	private String leadId;
	private String otp;
}
