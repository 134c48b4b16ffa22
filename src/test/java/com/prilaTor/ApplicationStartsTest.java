/*
 * Checks that the context starts with settings loaded from the database and that protected paths
 * refuse callers without a token.
 */
package com.prilaTor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.prilaTor.constant.DBConfig;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

class ApplicationStartsTest extends ApiTest {

	@Autowired
	DBConfig dbConfig;

	@Test
	void startsOnTheH2ReplacementWithItsSettingsLoaded() {
		assertEquals("300000", dbConfig.getValue("generateOtpExpirationInMs"));
		// No bearer header is sent, so the entry point answers 401.
		assertEquals(401, call(HttpMethod.GET, "/api/v1/user", null, null).getStatusCodeValue());
	}
}
