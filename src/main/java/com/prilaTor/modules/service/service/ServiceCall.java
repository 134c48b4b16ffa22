/*
 * Synchronous HTTP client for the outside services: each public method hands its request to post,
 * which sends it to that service's configured URL and parses the text reply as an org.json object,
 * and then either reads one field, wraps the object in a typed response, converts it to a map or
 * returns it unchanged.
 */
package com.prilaTor.modules.service.service;

import com.prilaTor.modules.auth.payload.request.LoginRequest;
import com.prilaTor.modules.service.payload.AgentCodeRequest;
import com.prilaTor.modules.service.payload.AgentCodeResponse;
import com.prilaTor.modules.service.payload.CIBILRequest;
import com.prilaTor.modules.service.payload.EmailMobileCheckRequest;
import com.prilaTor.modules.service.payload.EmailRequest;
import com.prilaTor.modules.service.payload.EmailResponse;
import com.prilaTor.modules.service.payload.NEFTRegistrationRequest;
import com.prilaTor.modules.service.payload.NEFTRegistrationResponse;
import com.prilaTor.modules.service.payload.NEFTStatusRequest;
import com.prilaTor.modules.service.payload.NEFTStatusResponse;
import com.prilaTor.modules.service.payload.NSDLRequest;
import com.prilaTor.modules.service.payload.NSDLResponse;
import com.prilaTor.modules.service.payload.SMSRequest;
import com.prilaTor.modules.service.payload.SMSResponse;

import java.util.Map;

import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * Client of the outside services: each call posts its request as JSON to the address configured
 * for that service and reads the JSON reply. Transport and HTTP errors surface as
 * RestClientException.
 */
@Service
public class ServiceCall {

	/**
	 * Created here with default settings; this one instance serves every call of every method.
	 */
	RestTemplate restTemplate = new RestTemplate();

	/**
	 * Each URL comes from a property with no default, so the application fails to start if any of
	 * them is unset.
	 */
	@Value("${service.login.url}")
	private String loginURL;

	@Value("${service.sms.url}")
	private String smsURL;

	@Value("${service.email.url}")
	private String emailURL;

	@Value("${service.nsdl.url}")
	private String nsdlURL;

	@Value("${service.cibil.url}")
	private String cibilURL;

	@Value("${service.agent.url}")
	private String agentURL;

	@Value("${service.emailMobileCheck.url}")
	private String emailMobileCheckURL;

	@Value("${service.neftRegistration.url}")
	private String neftRegistrationURL;

	@Value("${service.neftStatus.url}")
	private String neftStatusURL;

	private JSONObject post(String url, Object request) {
		// The request object is written as the JSON body by the template's converters; the reply
		// is taken as text, so a body that is not one JSON object throws JSONException here.
		return new JSONObject(restTemplate.postForObject(url, request, String.class));
	}

	/**
	 * Whether the sign-in service accepts the username and password.
	 */
	public boolean Login(LoginRequest loginRequest) {
		// getBoolean also takes the strings true or false; a missing or other value throws
		// JSONException rather than returning false.
		return post(loginURL, loginRequest).getBoolean("authenticated");
	}

	public SMSResponse sendSMS(SMSRequest smsRequest) {
		return new SMSResponse(post(smsURL, smsRequest));
	}

	public EmailResponse sendEmail(EmailRequest emailRequest) {
		return new EmailResponse(post(emailURL, emailRequest));
	}

	public NSDLResponse NSDL(NSDLRequest nsdlRequest) {
		return new NSDLResponse(post(nsdlURL, nsdlRequest));
	}

	public JSONObject getCIBILScore(CIBILRequest cibilRequest) {
		return post(cibilURL, cibilRequest);
	}

	public AgentCodeResponse agentCodeVerification(AgentCodeRequest agentCodeRequest) {
		return new AgentCodeResponse(post(agentURL, agentCodeRequest));
	}

	public Map<String, Object> emailMobileCheck(EmailMobileCheckRequest emailMobileCheckRequest) {
		// toMap turns nested objects and arrays into maps and lists, so callers get plain Java
		// values.
		return post(emailMobileCheckURL, emailMobileCheckRequest).toMap();
	}

	public NEFTRegistrationResponse neftRegistration(NEFTRegistrationRequest neftRegistrationRequest) {
		return new NEFTRegistrationResponse(post(neftRegistrationURL, neftRegistrationRequest));
	}

	public NEFTStatusResponse neftStatus(NEFTStatusRequest neftStatusRequest) {
		return new NEFTStatusResponse(post(neftStatusURL, neftStatusRequest));
	}
}
