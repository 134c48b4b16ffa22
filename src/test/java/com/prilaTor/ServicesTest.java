/*
 * Integration tests that post JSON to /api/v1/services/{name} and check the code and data fields
 * of each answer, covering PAN checks, SMS and email delivery, credit scores, agent lookups,
 * contact uniqueness and NEFT registration. Delivery is confirmed by reading back what the stub
 * server on STUB_PORT recorded. The last test points the service caller at a closed port to see an
 * outage answered as code 204.
 */
package com.prilaTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prilaTor.modules.service.service.ServiceCall;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.client.RestTemplate;

class ServicesTest extends ApiTest {

	@Autowired
	ServiceCall serviceCall;

	/**
	 * Fails with the whole answer as its message unless code is 200, then returns only the data
	 * object; cases that expect 204 call post directly instead.
	 */
	private JSONObject data(String service, String json) {
		JSONObject answer = post("/api/v1/services/" + service, json);
		assertEquals(200, answer.getInt("code"), answer.toString());
		return answer.getJSONObject("data");
	}

	@Test
	void panCheckNamesTheHolderOfAKnownPanOnly() {
		JSONObject known = data("NSDL", "{\"agentCode\":\"AG00000001\",\"pan\":\"ABCPK1234F\"}");
		assertEquals("1", known.getString("returnCode"));
		assertEquals("SHARMA", known.getString("lastName"));
		// An unknown PAN still answers 200, with returnCode "2" in the data rather than an error
		// code.
		assertEquals("2", data("NSDL", "{\"pan\":\"ZZZZZ0000Z\"}").getString("returnCode"));
	}

	@Test
	void smsAndEmailReachTheirRecipients() {
		assertEquals("SUCCESS", data("SMS", "{\"msg\":\"Hello\",\"mob\":\"9111111111\"}").getString("mcm"));
		assertEquals("SUCCESS", data("Email", "{\"msg\":\"Welcome\",\"emailID\":\"a@b.c\"}").getString("mcm"));
		RestTemplate stub = new RestTemplate();
		assertTrue(stub.getForObject("http://localhost:" + STUB_PORT + "/sms", String.class).contains("9111111111"));
		JSONArray mails = new JSONArray(stub.getForObject("http://localhost:" + STUB_PORT + "/email", String.class));
		// Checks the last recorded mail, since the stub may also hold mails sent by other calls.
		assertEquals("Welcome", mails.getJSONObject(mails.length() - 1).getString("message"));
	}

	@Test
	void creditScoreIsComputedFromTheHistoryOfThePan() {
		JSONObject score = data("CIBIL", "{\"pan\":\"ABCPK1234F\",\"fnm\":\"RAVI\"}");
		assertEquals("ABCPK1234F", score.getString("pan"));
		assertEquals(836, score.getInt("score"));
		// An unknown PAN is reported as score -1 inside a 200 answer.
		assertEquals(-1, data("CIBIL", "{\"pan\":\"ZZZZZ0000Z\"}").getInt("score"));
	}

	@Test
	void agentDetailsAndUnknownAgentCode() {
		assertEquals("Rao", data("AgentDetails", "{\"agentCode\":\"AG00000001\"}").getString("lastName"));
		JSONObject unknown = post("/api/v1/services/AgentDetails", "{\"agentCode\":\"AG99999999\"}");
		assertEquals(204, unknown.getInt("code"));
	}

	@Test
	void emailMobileCheckPassesOnlyUnregisteredContacts() {
		assertEquals("Success",
				data("EmailMobileCheck", "{\"mobileNumber\":\"9999900000\",\"emailId\":\"new@example.com\"}")
						.getString("status"));
		assertEquals("Failure",
				data("EmailMobileCheck", "{\"mobileNumber\":\"9820012345\",\"emailId\":\"new@example.com\"}")
						.getString("status"));
	}

	@Test
	void neftRegistrationIsFoundAgainByItsCustomerReference() {
		// The customerRefNo returned here is fed to NEFTStatus, so the status lookup passes only
		// if registration stored the record.
		JSONObject registered = data("NEFTRegistration", "{\"appId\":\"APP1\",\"benName\":\"Priya Singh\","
				+ "\"beneAcno\":\"987654321098\",\"beneIfscCode\":\"HDFC0000456\"}");
		assertEquals("Y", registered.getString("nameMatchStatus"));
		JSONObject status = data("NEFTStatus", "{\"appId\":\"APP1\",\"custRefNo\":\""
				+ registered.getString("customerRefNo") + "\"}");
		assertEquals("APP1", status.getString("appId"));
		assertEquals("Priya Singh", status.getString("iblcustomerName"));
		assertEquals(204, post("/api/v1/services/NEFTStatus", "{\"custRefNo\":\"CR99999999\"}").getInt("code"));
	}

	@Test
	void aServiceThatIsDownAnswersCode204() {
		// Saves the URL so the finally block can restore it, because the autowired ServiceCall
		// bean is shared by later tests; port 1 is expected to refuse the connection.
		Object url = ReflectionTestUtils.getField(serviceCall, "nsdlURL");
		ReflectionTestUtils.setField(serviceCall, "nsdlURL", "http://localhost:1/nsdl");
		try {
			JSONObject answer = post("/api/v1/services/NSDL", "{\"pan\":\"ABCPK1234F\"}");
			assertEquals(204, answer.getInt("code"));
		} finally {
			ReflectionTestUtils.setField(serviceCall, "nsdlURL", url);
		}
	}
}
