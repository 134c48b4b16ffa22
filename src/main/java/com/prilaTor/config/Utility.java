/*
 * Two static helpers. One generates a numeric one-time code. The other replays the current servlet
 * request against this same server over plain HTTP, overriding or adding headers from a JSON
 * object. It returns the target's response, including error statuses, as a ResponseEntity.
 */
package com.prilaTor.config;

import java.net.URI;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONObject;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public class Utility {

	public static String generateOTP(int length) {

		SecureRandom random = new SecureRandom();

		String OTP = "";

		for (int i = 0; i < length; i++) {
			// nextInt(10) + 48 gives the characters '0' to '9'; for example 7 becomes '7'. A
			// length of 0 or less returns an empty string.
			OTP += (char) (random.nextInt(10) + 48);
		}
		return OTP;

	}

	public static ResponseEntity proxyPostRequest(String body, HttpServletRequest request, JSONObject newHeaders)
			throws Exception {
		String requestUrl = request.getRequestURI();
		// Host and port are this server's local address and port, so the call loops back into the
		// same application.
		URI uri = new URI("http", null, request.getLocalAddr(), request.getLocalPort(), null, null, null);
		
		// build(true) treats path and query as already encoded, so they are passed on without
		// being encoded again.
		uri = UriComponentsBuilder.fromUri(uri).path(requestUrl).query(request.getQueryString()).build(true).toUri();
		HttpHeaders headers = new HttpHeaders();
		Enumeration<String> headerNames = request.getHeaderNames();

		// Collect headers coming from client request
		while (headerNames.hasMoreElements()) {
			String headerName = headerNames.nextElement();
			// Mutates the caller's JSON object: each key that overrides a client header is
			// removed, so the loop below adds only headers the client did not send.
			if(newHeaders.has(headerName)) {
				// Header values in newHeaders must be strings or this cast throws
				// ClassCastException.
				headers.set(headerName, (String)newHeaders.get(headerName));
				newHeaders.remove(headerName);
			}else {
				headers.set(headerName, request.getHeader(headerName));
			}
		}
		Iterator<String> keys = newHeaders.keys();
        while(keys.hasNext()) {
            String key = keys.next();
            headers.set(key, (String)newHeaders.get(key));
        }
		
		HttpEntity<String> httpEntity = new HttpEntity<String>(body, headers);
		RestTemplate restTemplate = new RestTemplate();

		try {
			// Reuses the incoming request's HTTP method for the forwarded call.
			return restTemplate.exchange(uri, HttpMethod.valueOf(request.getMethod()), httpEntity, String.class);
		} catch (HttpStatusCodeException e) {

			// 4xx and 5xx answers come back as a response with the same status, headers and body
			// instead of an exception; connection failures still propagate.
			return ResponseEntity.status(e.getRawStatusCode()).headers(e.getResponseHeaders())
					.body(e.getResponseBodyAsString());
		}
	}

}
