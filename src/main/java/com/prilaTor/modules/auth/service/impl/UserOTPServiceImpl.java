/*
 * Issues and checks one-time passwords: create generates a code, texts it via ServiceCall, and
 * saves the record as SENT. validateOTP loads that record by id and gets its creation time from a
 * repository query on id, user and code. It marks the record SUCCESS only while that time is
 * inside the configured expiry window.
 */
package com.prilaTor.modules.auth.service.impl;

import com.prilaTor.config.Utility;
import com.prilaTor.constant.DBConfig;
import com.prilaTor.constant.Status;
import com.prilaTor.exception.InvalidOTPOrRef;
import com.prilaTor.exception.OTPExpire;
import com.prilaTor.modules.auth.model.UserOTP;
import com.prilaTor.modules.auth.payload.UserOTPDto;
import com.prilaTor.modules.auth.repository.UserOTPRepository;
import com.prilaTor.modules.auth.repository.UserRepository;
import com.prilaTor.modules.auth.service.UserOTPService;
import com.prilaTor.modules.service.payload.SMSRequest;
import com.prilaTor.modules.service.service.ServiceCall;

import java.sql.Date;
import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class UserOTPServiceImpl implements UserOTPService{

	private static final Logger LOG = LoggerFactory.getLogger(UserOTPServiceImpl.class);
	
	@Autowired
	UserOTPRepository userOTPRepo;
	
	@Autowired
	UserRepository userRepository;
	
	@Autowired
	ServiceCall serviceCall;
	
	@Autowired
	DBConfig DBConfig;

	@Override
	public UserOTPDto create(final String userId, final String mobileNo, final String emailId, final String serviceName) {
		UserOTP userOTP = new UserOTP();
		userOTP.setUserId(userId);
		final String generatedOTP = Utility.generateOTP(4);
		userOTP.setOTP(generatedOTP);
		final SMSRequest smsRequest = new SMSRequest("OTP is "+generatedOTP, mobileNo);
		// The SMS goes out before the record is saved, so if sendSMS throws, no OTP row is stored.
		serviceCall.sendSMS(smsRequest);
		userOTP.setStatus(Status.SENT);

		LOG.info("userOTP : generated");
		userOTPRepo.save(userOTP); 
		LOG.info("userOTP : saved");
		return new UserOTPDto(userOTP);
	}

	@Override
	public UserOTPDto validateOTP(final String id,final String userId, final String OTP) {
		if (id != null) {
			final UserOTP userOTP = userOTPRepo.findById(id).orElseThrow(() -> new ResourceAccessException("OTP not found by "+id));
			LOG.info("validateOTP------> call---- ");
			final Timestamp createdTs = userOTPRepo.validateOTP(id, userId, OTP);
			// A null result from the repository query is treated as a mismatch and reported as
			// InvalidOTPOrRef.
			if(createdTs==null) {
				throw new InvalidOTPOrRef(userId, OTP);
			}
			// The code is valid if it was created after now minus generateOtpExpirationInMs. With
			// 300000, a code made at 10:00:00 passes at 10:04:00 (cutoff 09:59:00) but throws
			// OTPExpire at 10:06:00 (cutoff 10:01:00). A missing or non-numeric setting makes
			// parseLong throw.
			if (createdTs.after(new Date(System.currentTimeMillis() -  Long.parseLong(DBConfig.getValue("generateOtpExpirationInMs"))))) {
				userOTP.setStatus(Status.SUCCESS);
				userOTPRepo.save(userOTP);
				return new UserOTPDto(userOTP);
			}
			else 
				throw new OTPExpire(userId, OTP );
		} else
			throw new ResourceAccessException("Id not found");
	}
	
}
