/*
 * Drives the sign-in, user, OTP, configuration and template endpoints over HTTP through the
 * inherited call and post helpers. It then checks both the JSON answers and server-side state read
 * through the injected beans: the user repository, the two configuration holders and the token
 * provider. Each test makes its own users or keys and signs in with the seeded admin account,
 * password admin@123. Answers carry a numeric code field, which the tests compare next to the HTTP
 * status.
 */
package com.prilaTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prilaTor.constant.DBConfig;
import com.prilaTor.constant.TemplateConfig;
import com.prilaTor.modules.auth.repository.UserRepository;
import com.prilaTor.security.EncrypterDecrypter;
import com.prilaTor.security.JwtTokenProvider;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

class AuthTest extends ApiTest {

	/**
	 * Read directly so the failed-login counter can be compared before and after a bad password.
	 */
	@Autowired
	UserRepository userRepository;

	/**
	 * Supplies the secureKey and secureInitVector that decrypt issued tokens, and the
	 * configuration values read after a refresh.
	 */
	@Autowired
	DBConfig dbConfig;

	@Autowired
	TemplateConfig templateConfig;

	/**
	 * Reads the role claim from a token once it has been decrypted.
	 */
	@Autowired
	JwtTokenProvider tokenProvider;

	/**
	 * Sent with no token, since sign-in is the call that issues one.
	 */
	private ResponseEntity<String> signin(String username, String password) {
		return call(HttpMethod.POST, "/api/v1/auth/signin",
				new JSONObject().put("username", username).put("password", password).toString(), null);
	}

	/**
	 * Reads the application-level code from the body, which tells failures apart where the HTTP
	 * status cannot, e.g. 101 for a wrong password against 102 for an unknown user.
	 */
	private static int code(ResponseEntity<String> response) {
		return new JSONObject(response.getBody()).getInt("code");
	}

	@Test
	void signinTokenOpensTheApiAndNothingElseDoes() throws IOException {
		ResponseEntity<String> ok = signin("admin", "admin@123");
		assertEquals(200, ok.getStatusCodeValue());
		// The accessToken handed out is an encrypted form of the JWT, so it is decrypted with the
		// configured key and init vector before its role is read.
		String token = new JSONObject(ok.getBody()).getJSONObject("data").getJSONObject("tokenDetail")
				.getString("accessToken");
		// The token goes in as the fourth argument of call; a 200 shows the issued token is
		// accepted.
		assertEquals(200, call(HttpMethod.GET, "/api/v1/user", null, token).getStatusCodeValue());
		// the token names the user's role
		assertEquals("LEADER", tokenProvider.getRoleTypeFromJWT(EncrypterDecrypter.decrypt(dbConfig.getValue("secureKey"),
				dbConfig.getValue("secureInitVector"), token)));
		// With no token, or a string that is not a valid token, the answer is 401, so the 200
		// above comes from the token rather than from an open endpoint.
		assertEquals(401, call(HttpMethod.GET, "/api/v1/user", null, null).getStatusCodeValue());
		assertEquals(401, call(HttpMethod.GET, "/api/v1/user", null, "bm90IGEgdG9rZW4=").getStatusCodeValue());
	}

	@Test
	void signinRefusesWrongPasswordUnknownAndDisabledUsers() {
		// Read first so the check is relative to the count the admin row already holds: e.g. 3
		// before must become 4 after one wrong password.
		int failed = userRepository.findById("admin").get().getFailedAttemptLogin();
		ResponseEntity<String> wrong = signin("admin", "wrong");
		assertEquals(401, wrong.getStatusCodeValue());
		assertEquals(101, code(wrong));
		assertEquals(failed + 1, userRepository.findById("admin").get().getFailedAttemptLogin());

		// An unknown username answers 102, distinct from the 101 of a known user with a wrong
		// password.
		assertEquals(102, code(signin("nobody", "admin@123")));

		// The user is created as DISABLED, and its returned id serves as the username; sign-in
		// then answers 105 whatever password is sent.
		String disabled = post("/api/v1/user", "{\"name\":\"Dora\",\"mobileNumber\":\"9000000009\",\"role\":\"REMO\","
				+ "\"status\":\"DISABLED\"}").getJSONObject("data").getString("id");
		ResponseEntity<String> refused = signin(disabled, "any");
		assertEquals(401, refused.getStatusCodeValue());
		assertEquals(105, code(refused));
	}

	@Test
	void usersAreListedCreatedAndUpdated() {
		// The created user's JSON is reused as the update body, so the PUT carries every field the
		// server returned plus the two changes.
		JSONObject created = post("/api/v1/user",
				"{\"name\":\"Asha\",\"mobileNumber\":\"9000000002\",\"email\":\"asha@example.com\",\"role\":\"PANALIST\"}")
				.getJSONObject("data");
		String id = created.getString("id");
		JSONObject updated = new JSONObject(call(HttpMethod.PUT, "/api/v1/user", created.put("name", "Asha R")
				.put("status", "INACTIVE").toString(), token()).getBody()).getJSONObject("data");
		assertEquals("Asha R", updated.getString("name"));
		assertEquals("INACTIVE", updated.getString("status"));
		// Page size 100 is asked for so the new id can be looked for on the single page read.
		JSONArray list = new JSONObject(call(HttpMethod.GET, "/api/v1/user?pageSize=100", null, token()).getBody())
				.getJSONArray("data");
		assertTrue(list.toString().contains(id));

		// Changing id to one that does not exist makes the update a 404; put also changes created
		// itself, which now holds that id.
		ResponseEntity<String> unknown = call(HttpMethod.PUT, "/api/v1/user", created.put("id", "U999999999").toString(),
				token());
		assertEquals(404, unknown.getStatusCodeValue());
		// Posting that same modified body as a create answers code 102.
		assertEquals(102, code(call(HttpMethod.POST, "/api/v1/user", created.toString(), token())));
	}

	@Test
	void otpSentBySmsValidatesOnlyWithTheRightCode() {
		// SendOTP needs no token, and its answer does not include the code, so the code is read
		// from the SMS stub below.
		JSONObject sent = new JSONObject(call(HttpMethod.POST, "/api/v1/auth/SendOTP",
				"{\"leadId\":\"L1\",\"mobileNo\":\"9123456780\",\"serviceName\":\"test\"}", null).getBody())
				.getJSONObject("data");
		assertEquals("SENT", sent.getString("status"));
		// The stub on STUB_PORT returns the messages it received; the last one is the OTP just
		// sent, its text being "OTP is " followed by the code.
		JSONArray sms = new JSONArray(
				new RestTemplate().getForObject("http://localhost:" + STUB_PORT + "/sms", String.class));
		JSONObject last = sms.getJSONObject(sms.length() - 1);
		assertEquals("9123456780", last.getString("to"));
		String otp = last.getString("message").replace("OTP is ", "");

		// Any value other than the real code serves as the wrong one: 0000, unless the OTP is
		// 0000, in which case 1111.
		String wrong = otp.equals("0000") ? "1111" : "0000";
		// A wrong code answers 105; the right code sent afterwards still succeeds, so one failed
		// attempt does not spoil the OTP record.
		assertEquals(105, code(call(HttpMethod.POST, "/api/v1/auth/ValidateOTP",
				"{\"id\":\"" + sent.getString("id") + "\",\"leadId\":\"L1\",\"otp\":\"" + wrong + "\"}", null)));
		JSONObject valid = new JSONObject(call(HttpMethod.POST, "/api/v1/auth/ValidateOTP",
				"{\"id\":\"" + sent.getString("id") + "\",\"leadId\":\"L1\",\"otp\":\"" + otp + "\"}", null).getBody());
		assertEquals("SUCCESS", valid.getJSONObject("data").getString("status"));
	}

	@Test
	void configurationsAreCreatedUpdatedListedAndRefreshed() {
		// The key is created, moved from 5 to 7, found in the listing and refreshed, after which
		// the injected DBConfig reports 7.
		post("/api/v1/configurations/create", "{\"key\":\"test.limit\",\"value\":\"5\",\"description\":\"d\"}");
		assertEquals("7", post("/api/v1/configurations/update", "{\"key\":\"test.limit\",\"value\":\"7\"}")
				.getJSONObject("data").getString("value"));
		assertTrue(post("/api/v1/configurations/get", "{}").getJSONArray("data").toString().contains("test.limit"));
		post("/api/v1/configurations/refresh", "{}");
		assertEquals("7", dbConfig.getValue("test.limit"));
		// Updating a key that was never created answers code 100.
		assertEquals(100, post("/api/v1/configurations/update", "{\"key\":\"no.such.key\",\"value\":\"1\"}").getInt("code"));
	}

	@Test
	void templatesAreCreatedUpdatedListedAndRefreshed() {
		// The same create, update, list and refresh cycle as for configurations, checked through
		// TemplateConfig after the refresh.
		post("/api/v1/templates/create", "{\"key\":\"TEST_SMS\",\"value\":\"Hello\",\"type\":\"SMS\"}");
		assertEquals("Hi", post("/api/v1/templates/update", "{\"key\":\"TEST_SMS\",\"value\":\"Hi\",\"type\":\"SMS\"}")
				.getJSONObject("data").getString("value"));
		assertTrue(post("/api/v1/templates/get", "{}").getJSONArray("data").toString().contains("TEST_SMS"));
		post("/api/v1/templates/refresh", "{}");
		assertEquals("Hi", templateConfig.getValue("TEST_SMS"));
		// Updating a template key that was never created also answers 100.
		assertEquals(100, post("/api/v1/templates/update", "{\"key\":\"NO_SUCH\",\"value\":\"x\"}").getInt("code"));
	}
}
