/*
 * Service contract for creating an OTP for a user's contacts and validating it by id, user and
 * code.
 */
package com.prilaTor.modules.auth.service;

import com.prilaTor.modules.auth.payload.UserOTPDto;

public interface UserOTPService {

	UserOTPDto create(String userId, String mobileNo, String emailId, String serviceName);
	
	UserOTPDto validateOTP(String id, String userId, String OTP);
}
