/*
 * Login response that carries lead and contact details plus a Boolean login status.
 */
package com.prilaTor.modules.auth.payload;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class P100LoginResponse {

	private String leadId;
	private String mobileNo;
	private String emailId;
	private String serviceName;
	private Boolean loginStatus;
	
	/**
	 * Sets only the status, so every other field stays null.
	 */
	public P100LoginResponse(Boolean loginStatus ){
		this.loginStatus = loginStatus;
	}
}
