package com.prilaTor.modules.auth.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service("smsService")
public class SMSService {
	
	@Value("${spring.sms.url}")
	private String smsURL;
	
	/**
	 * A single shared client, created here rather than injected.
	 */
	RestTemplate restTemplate = new RestTemplate();
	
	// Issues a plain GET to the configured SMS URL; the arguments are not sent.
	public String sendSMS(List<Long> mobileNumber, String message) {
		return restTemplate.getForObject(smsURL, String.class);
	}
}
