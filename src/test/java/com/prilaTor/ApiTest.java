package com.prilaTor;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Base of the tests: the started server on a random port, on the H2 replacement database, with
 * the outside services' stand-in of stubs/ running on a free port. Every test class shares the
 * one server and database.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ApiTest {

	/**
	 * Chosen once per test JVM, before any test class's server starts.
	 */
	protected static final int STUB_PORT = freePort();

	/**
	 * Static, so all test classes, which share one server, reuse one sign-in.
	 */
	private static String token;

	static {
		try {
			// Started from the project directory with python3; its output goes to target/stub.log
			// for diagnosing start failures.
			Process stub = new ProcessBuilder("python3", "stubs/outside_services.py", String.valueOf(STUB_PORT))
					.redirectErrorStream(true).redirectOutput(new File("target/stub.log")).start();
			// The stub process is stopped when the test JVM exits.
			Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
			// Polls every 100 ms, 101 tries or about ten seconds, and fails early if the process
			// has died.
			for (int tries = 0; !answers(STUB_PORT); tries++) {
				if (tries > 100 || !stub.isAlive()) {
					throw new IllegalStateException("stand-in did not start, see target/stub.log");
				}
				Thread.sleep(100);
			}
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	@DynamicPropertySource
	static void outsideServices(DynamicPropertyRegistry registry) {
		// Overrides service.url in the test context with the stub's address.
		registry.add("service.url", () -> "http://localhost:" + STUB_PORT);
	}

	@Autowired
	protected TestRestTemplate rest;

	/**
	 * Signs in as the seeded user once and returns the token.
	 */
	protected String token() {
		// The first caller signs in; later calls reuse the token.
		if (token == null) {
			JSONObject body = new JSONObject(call(HttpMethod.POST, "/api/v1/auth/signin",
					"{\"username\":\"admin\",\"password\":\"admin@123\",\"deviceInfo\":\"test\"}", null).getBody());
			// The sign-in answer holds the token at data.tokenDetail.accessToken.
			token = body.getJSONObject("data").getJSONObject("tokenDetail").getString("accessToken");
		}
		return token;
	}

	protected ResponseEntity<String> call(HttpMethod method, String path, String json, String bearer) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// A null bearer sends no Authorization header, for open or unauthenticated calls.
		if (bearer != null) {
			headers.setBearerAuth(bearer);
		}
		// A non-2xx answer is returned, not thrown, so tests can assert status codes.
		return rest.exchange(path, method, new HttpEntity<>(json, headers), String.class);
	}

	/**
	 * A signed-in POST; the answer's JSON body.
	 */
	protected JSONObject post(String path, String json) {
		return new JSONObject(call(HttpMethod.POST, path, json, token()).getBody());
	}

	/** The ids of the listed rows, in the order given. */
	protected static List<String> ids(JSONArray rows) {
		List<String> ids = new ArrayList<>();
		rows.forEach(row -> ids.add(((JSONObject) row).getString("id")));
		return ids;
	}

	private static int freePort() {
		// Port 0 lets the system pick a free port; the socket closes and only the number is kept.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static boolean answers(int port) {
		// A connection means the stub is listening; a refusal means it is not yet.
		try (Socket socket = new Socket("localhost", port)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
