/*
 * Integration tests of the audit aspect: each makes real HTTP calls to the running server and then
 * reads the newest audit row through AuditLogsRepository to check what was recorded.
 */
package com.prilaTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prilaTor.modules.auth.model.AuditLogs;
import com.prilaTor.modules.auth.repository.AuditLogsRepository;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

class AuditLogsTest extends ApiTest {

	@Autowired
	AuditLogsRepository auditLogsRepository;

	/**
	 * The row with the highest id; the database is shared with other test classes, so tests look
	 * only at the row their own call just wrote.
	 */
	private AuditLogs last() {
		return auditLogsRepository.findAll(Sort.by(Sort.Direction.DESC, "id")).get(0);
	}

	@Test
	void aSignedInCallLeavesOneRowWithItsRequestAndResponse() {
		// Signs in first, since a first sign-in during the counted call would add its own row and
		// raise the count by two instead of one.
		token();
		long before = auditLogsRepository.count();
		// A fresh id makes the recorded request match only this call; a single body argument is
		// stored as the object itself, not as a list.
		String id = "AUDIT-" + System.nanoTime();
		ResponseEntity<String> answer = call(HttpMethod.POST, "/api/v1/interviewSteps/getStep",
				"{\"id\":\"" + id + "\"}", token());
		assertEquals(before + 1, auditLogsRepository.count());
		AuditLogs row = last();
		assertEquals("Get Steps By Id", row.getService());
		assertEquals("admin", row.getUsername());
		assertEquals("test", row.getDeviceInfo());
		assertNotNull(row.getSourceIp());
		assertEquals(answer.getStatusCodeValue(), row.getStatusCode());
		assertNull(row.getErrorMsg());
		assertEquals(id, new JSONObject(row.getRequestObj()).getString("id"));
		assertTrue(new JSONObject(answer.getBody()).similar(new JSONObject(row.getResponseObj())));
	}

	@Test
	void aStreamedListReachesBothTheClientAndTheRow() {
		// The list must reach the client whole even though the aspect also collects it for the
		// row.
		JSONObject answer = post("/api/v1/configurations/get", "{}");
		assertFalse(answer.getJSONArray("data").isEmpty());
		AuditLogs row = last();
		assertEquals("Get Config", row.getService());
		assertTrue(answer.similar(new JSONObject(row.getResponseObj())));
	}

	@Test
	void aSigninRowCarriesTheUserOnlyWhenItSucceeded() throws Exception {
		// A unique device value proves the row's device comes from this sign-in, not an earlier
		// one.
		String device = "device-" + System.nanoTime();
		call(HttpMethod.POST, "/api/v1/auth/signin",
				"{\"username\":\"admin\",\"password\":\"admin@123\",\"deviceInfo\":\"" + device + "\"}", null);
		AuditLogs row = last();
		assertEquals("login", row.getService());
		assertEquals(200, row.getStatusCode());
		assertEquals("admin", row.getUsername());
		assertEquals(device, row.getDeviceInfo());

		// The client of ApiTest cannot read a 401 answer to a POST.
		HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(rest.getRootUri() + "/api/v1/auth/signin"))
				.header("Content-Type", "application/json")
				.POST(BodyPublishers.ofString("{\"username\":\"admin\",\"password\":\"wrong\"}")).build(),
				BodyHandlers.discarding());
		// A failed sign-in leaves no user in the context, so the row has a 401 status and no
		// username.
		row = last();
		assertEquals(401, row.getStatusCode());
		assertNull(row.getUsername());
	}

	@Test
	void theFlagsAndAThrownErrorShapeTheRow() {
		token();
		post("/api/v1/Candidate/getForm1A", "{\"id\":\"AUDIT-" + System.nanoTime() + "\"}");
		AuditLogs row = last();
		assertEquals("Form 1A By Id", row.getService());
		assertNull(row.getRequestObj());
		assertNotNull(row.getResponseObj());

		// A page size of zero makes the page request throw, so the aspect records status 500 with
		// the error text and stores no response.
		int status = call(HttpMethod.POST, "/api/v1/interviewSteps/get", "{\"pageSize\":0}", token())
				.getStatusCodeValue();
		row = last();
		assertEquals("Get Steps", row.getService());
		assertEquals(500, status);
		assertEquals(500, row.getStatusCode());
		assertTrue(row.getErrorMsg().contains("Page size must not be less than one"));
		assertNull(row.getResponseObj());
	}
}
