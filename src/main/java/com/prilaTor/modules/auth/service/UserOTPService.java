package com.prilaTor.modules.auth.service;

import com.prilaTor.modules.auth.payload.UserOTPDto;

public interface UserOTPService {

	/**
	 * Creates an OTP record and returns its id, which validateOTP needs later.
	 */
	UserOTPDto create(String userId, String leadId, String serviceName, String key);
	
	UserOTPDto validateOTP(String id, String userId, String OTP);
}
