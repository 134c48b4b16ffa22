/*
 * Mutable holder for an OTP result: lead, contact details, service name and a Boolean status.
 */
package com.prilaTor.modules.auth.payload;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class OTPResponse {

	private String leadId;
	private String mobileNo;
	private String emailId;
	private String serviceName;
	private Boolean status;
	
}
