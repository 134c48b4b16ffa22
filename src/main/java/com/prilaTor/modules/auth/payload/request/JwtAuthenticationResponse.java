package com.prilaTor.modules.auth.payload.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class JwtAuthenticationResponse {

	private String accessToken;
	/**
	 * Defaults to Bearer, the prefix the token filter expects before the token in the
	 * Authorization header.
	 */
	private String tokenType = "Bearer";

	public JwtAuthenticationResponse(String accessToken) {
		this.accessToken = accessToken;
	}
}
