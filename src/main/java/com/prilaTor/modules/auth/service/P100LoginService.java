/*
 * Service contract taking a P100LoginRequest and returning a P100LoginResponse for that login.
 */
package com.prilaTor.modules.auth.service;

import com.prilaTor.modules.auth.payload.P100LoginResponse;
import com.prilaTor.modules.auth.payload.request.P100LoginRequest;

public interface P100LoginService {

	P100LoginResponse p100Login(P100LoginRequest p100LoginRequest);
	
}
