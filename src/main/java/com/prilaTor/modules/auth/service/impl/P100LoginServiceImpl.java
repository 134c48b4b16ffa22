/*
 * Checks a lead's login secret against stored lead data: p100Login splits the password into PAN
 * and birth-date parts and loads the lead through LeadsService. Only when both parts match does it
 * return the lead id, mobile, email and the tag "P100Login"; short input or any mismatch gives a
 * response built with false.
 */
package com.prilaTor.modules.auth.service.impl;

import com.prilaTor.modules.auth.payload.P100LoginResponse;
import com.prilaTor.modules.auth.payload.request.P100LoginRequest;
import com.prilaTor.modules.auth.service.P100LoginService;
import com.prilaTor.modules.auth.service.UserOTPService;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.service.service.ServiceCall;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(propagation = Propagation.REQUIRES_NEW)
public class P100LoginServiceImpl implements P100LoginService{
	
	private static final Logger LOG = LoggerFactory.getLogger(P100LoginServiceImpl.class);
	
	@Autowired
	LeadsService leadsService;
	
	@Autowired
	UserOTPService userOTPService;
	
	@Autowired
	ServiceCall serviceCall;

	@Override
	public P100LoginResponse p100Login(final P100LoginRequest request) {

		final String input=request.getPassword();
		// The password is the PAN (10 characters) then the birth date as ddMMyyyy (8 characters).
		if(input == null || input.length() < 18) {
			return new P100LoginResponse(false);
		}

		final String pan=input.substring(0, 10);
		// Reorders the ddMMyyyy digits into yyyy-MM-dd: characters 10-17 "15081990" become
		// "1990-08-15"; any characters past index 17 are ignored.
		final String dob=input.substring(14, 18)+"-"+input.substring(12, 14)+"-"+input.substring(10, 12);
		final Leads leads=leadsService.findById(request.getLeadId());
		// The stored birth date's string form is cut to its first ten characters so it can be
		// compared as text with dob.
		final String leadDob=leads.getPersonalDetails().getDOB().toString().substring(0,10);
		
		// Both comparisons are exact String.equals checks, so they are case-sensitive.
		if(leads.getPanNo().equals(pan) 
				&& leadDob.equals(dob)) {
			final String mob=leads.getContactDetails().getMobileNo();
			final String emailId=leads.getContactDetails().getEmailId();
			return new P100LoginResponse(request.getLeadId(), mob, emailId,
					"P100Login", true);
		}
		  
		return new P100LoginResponse(false);
		
	}

	
}
