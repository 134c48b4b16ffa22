/*
 * Checks the interview setup tree of steps, groups, questions and options, and the interview
 * results recorded for a lead. Names carry a nanoTime suffix, so rows are found by listing with an
 * = filter on the name, and the nested reading of a step shows which links exist. One test saves a
 * whole tree in a single body. Another saves each level alone, links the levels with add calls,
 * unlinks them and deletes them. The last records a result for a lead and then updates it in
 * place.
 */
package com.prilaTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

class InterviewTest extends ApiTest {

	/**
	 * JUnit makes a new instance for each test method by default, so each test gets its own
	 * suffix.
	 */
	private final String u = String.valueOf(System.nanoTime());

	/** The rows of the list endpoint whose keys equal the values, given as key, value pairs. */
	private JSONArray rows(String kind, String... keyValues) {
		// keyValues must hold key and value in turns; all pairs go into one query, each with the =
		// criteria.
		JSONArray query = new JSONArray();
		for (int i = 0; i < keyValues.length; i += 2) {
			query.put(new JSONObject().put("key", keyValues[i]).put("criteria", "=").put("value", keyValues[i + 1]));
		}
		return post("/api/v1/" + kind + "/get", new JSONObject().put("query", query).toString()).getJSONArray("data");
	}

	/** The id of the one row whose key equals value, through the list endpoint. */
	private String id(String kind, String key, String value) {
		// Takes the first row, so the value must match just one row; the suffix u sees to that.
		return rows(kind, key, value).getJSONObject(0).getString("id");
	}

	/** The labels of the options of the step's first group's first question, read back nested. */
	private Set<String> nestedOptions(String stepName) {
		// The list endpoint returns the step with its groups, questions and options nested inside
		// it.
		JSONObject step = post("/api/v1/interviewSteps/get", "{\"query\":[{\"key\":\"name\",\"criteria\":\"=\",\"value\":\"" + stepName + "\"}]}")
				.getJSONArray("data").getJSONObject(0);
		Set<String> labels = new TreeSet<>();
		JSONArray groups = step.getJSONArray("groups");
		// A step with no groups yields the empty set, as after its group is removed.
		if (groups.length() > 0) {
			JSONArray options = groups.getJSONObject(0).getJSONArray("questions").getJSONObject(0).getJSONArray("questionOptions");
			for (int i = 0; i < options.length(); i++) {
				labels.add(options.getJSONObject(i).getString("label"));
			}
		}
		return labels;
	}

	@Test
	void savedStepTreeIsEchoedOnceAndReadBackNested() {
		// One step, one group, one question and two options in a single body; only the first
		// option has a score.
		JSONObject saved = post("/api/v1/interviewSteps", "{\"name\":\"S" + u + "\",\"status\":\"ACTIVE\",\"groups\":[{\"name\":\"G" + u
				+ "\",\"questions\":[{\"question\":\"Q" + u + "\",\"questionOptions\":[{\"label\":\"yes\",\"value\":\"y\",\"score\":3},{\"label\":\"no\",\"value\":\"n\"}]}]}]}");
		assertEquals(200, saved.getInt("code"));
		JSONObject option = saved.getJSONObject("data").getJSONArray("groups").getJSONObject(0).getJSONArray("questions").getJSONObject(0)
				.getJSONArray("questionOptions").getJSONObject(0);
		// The echoed option has a null questionId, yet the nested read below still finds both
		// options under the question.
		assertTrue(option.isNull("questionId"));
		assertEquals(Set.of("no", "yes"), nestedOptions("S" + u));
	}

	@Test
	void linksAreAddedRemovedAndTheTreeDeleted() {
		// Each level is saved alone, with no links, and its server-made id is then looked up by
		// its unique name.
		post("/api/v1/interviewSteps", "{\"name\":\"S" + u + "\"}");
		post("/api/v1/interviewGroups", "{\"name\":\"G" + u + "\",\"status\":\"ACTIVE\"}");
		post("/api/v1/interviewQuestions", "{\"question\":\"Q" + u + "\",\"status\":\"ACTIVE\"}");
		post("/api/v1/interviewOptions", "{\"label\":\"A" + u + "\",\"value\":\"a\",\"status\":\"ACTIVE\"}");
		post("/api/v1/interviewOptions", "{\"label\":\"B" + u + "\",\"value\":\"b\",\"status\":\"INACTIVE\"}");
		String step = id("interviewSteps", "name", "S" + u), group = id("interviewGroups", "name", "G" + u);
		String question = id("interviewQuestions", "question", "Q" + u);
		String a = id("interviewOptions", "label", "A" + u), b = id("interviewOptions", "label", "B" + u);
		// a step saved without a status is ACTIVE; an option's status is kept, read back and filtered on
		assertEquals(step, rows("interviewSteps", "name", "S" + u, "status", "ACTIVE").getJSONObject(0).getString("id"));
		assertEquals("INACTIVE", post("/api/v1/interviewOptions/getOption", "{\"id\":\"" + b + "\"}").getJSONObject("data").getString("status"));
		// A is ACTIVE, so a filter on its label plus status INACTIVE finds nothing.
		assertEquals(0, rows("interviewOptions", "label", "A" + u, "status", "INACTIVE").length());
		assertEquals(b, rows("interviewOptions", "label", "B" + u, "status", "INACTIVE").getJSONObject(0).getString("id"));

		// Links run step to group, group to question and question to option, each sent as a list
		// of ids under the intervireGroups, intervireQuestions or intervireOptions key.
		assertEquals(200, post("/api/v1/interviewSteps/addGroup", "{\"stepId\":\"" + step + "\",\"intervireGroups\":[{\"id\":\"" + group + "\"}]}").getInt("code"));
		assertEquals(200, post("/api/v1/interviewGroups/addQuestion", "{\"groupId\":\"" + group + "\",\"intervireQuestions\":[{\"id\":\"" + question + "\"}]}").getInt("code"));
		assertEquals(200, post("/api/v1/interviewQuestions/addOption", "{\"questionId\":\"" + question + "\",\"intervireOptions\":[{\"id\":\"" + a + "\"}]}").getInt("code"));
		// a question saved with an existing option id links that option too
		post("/api/v1/interviewQuestions", "{\"id\":\"" + question + "\",\"status\":\"ACTIVE\",\"questionOptions\":[{\"id\":\"" + b + "\"}]}");
		// Both options now appear under the step's first group's first question.
		assertEquals(Set.of("A" + u, "B" + u), nestedOptions("S" + u));

		// Unlinking A does not delete it; getOption still finds it after the whole tree is
		// unlinked.
		post("/api/v1/interviewQuestions/removeOption", "{\"questionId\":\"" + question + "\",\"intervireOptions\":[{\"id\":\"" + a + "\"}]}");
		assertEquals(Set.of("B" + u), nestedOptions("S" + u));
		post("/api/v1/interviewGroups/removeQuestion", "{\"groupId\":\"" + group + "\",\"intervireQuestions\":[{\"id\":\"" + question + "\"}]}");
		post("/api/v1/interviewSteps/removeGroup", "{\"stepId\":\"" + step + "\",\"intervireGroups\":[{\"id\":\"" + group + "\"}]}");
		// With its group unlinked the step has no groups, so the set is empty.
		assertEquals(Set.of(), nestedOptions("S" + u));
		assertEquals("A" + u, post("/api/v1/interviewOptions/getOption", "{\"id\":\"" + a + "\"}").getJSONObject("data").getString("label"));

		// Deleted from the bottom up: option A, then the question, group and step.
		assertEquals(200, post("/api/v1/interviewOptions/delete", "{\"id\":\"" + a + "\"}").getInt("code"));
		assertEquals(200, post("/api/v1/interviewQuestions/delete", "{\"id\":\"" + question + "\"}").getInt("code"));
		assertEquals(200, post("/api/v1/interviewGroups/delete", "{\"id\":\"" + group + "\"}").getInt("code"));
		assertEquals(200, post("/api/v1/interviewSteps/delete", "{\"id\":\"" + step + "\"}").getInt("code"));
		// the question's remaining option went with it; every id is now unknown
		for (String[] gone : new String[][] { { "interviewSteps/getStep", step }, { "interviewGroups/getGroup", group },
				{ "interviewQuestions/getQuestion", question }, { "interviewOptions/getOption", b } }) {
			// Each deleted id answers 404 with code 102, including B, which was only linked and
			// never deleted directly.
			ResponseEntity<String> answer = call(HttpMethod.POST, "/api/v1/" + gone[0], "{\"id\":\"" + gone[1] + "\"}", token());
			assertEquals(404, answer.getStatusCodeValue(), gone[0]);
			assertEquals(102, new JSONObject(answer.getBody()).getInt("code"));
		}
	}

	@Test
	void resultsAreRecordedAndUpdatedForALead() {
		// A ten-digit mobile: 9 followed by the last nine digits of u, e.g. u 123456789012345
		// gives 9789012345.
		String mobile = "9" + u.substring(u.length() - 9);
		// The new lead's id is read from data.contactDetails.leadId.
		String lead = post("/api/v1/candidate/leads", "{\"contactDetails\":{\"email\":\"iv" + u + "@example.com\",\"mobileNo\":\"" + mobile + "\"}}")
				.getJSONObject("data").getJSONObject("contactDetails").getString("leadId");
		post("/api/v1/interviewQuestions", "{\"question\":\"R" + u + "\",\"status\":\"ACTIVE\"}");
		String question = id("interviewQuestions", "question", "R" + u);

		// A result with one question row; the answer ties the row to the result through
		// interviewResultId.
		JSONObject result = post("/api/v1/interviewResults/addInterviewResults", "{\"leadId\":\"" + lead + "\",\"userId\":\"admin\",\"totalScore\":3,"
				+ "\"outOfScore\":6,\"interviewQuestionResults\":[{\"questionId\":\"" + question + "\",\"result\":\"yes\",\"score\":3}]}").getJSONObject("data");
		String row = result.getJSONArray("interviewQuestionResults").getJSONObject(0).getString("id");
		assertEquals(result.getString("id"), result.getJSONArray("interviewQuestionResults").getJSONObject(0).getString("interviewResultId"));

		// Posting again with the result id and the row id updates in place, so the row keeps its
		// id.
		JSONObject updated = post("/api/v1/interviewResults/addInterviewResults", "{\"id\":\"" + result.getString("id") + "\",\"userId\":\"admin\",\"totalScore\":5,"
				+ "\"interviewQuestionResults\":[{\"id\":\"" + row + "\",\"questionId\":\"" + question + "\",\"result\":\"no\",\"score\":5}]}");
		assertEquals(200, updated.getInt("code"));
		assertEquals(row, updated.getJSONObject("data").getJSONArray("interviewQuestionResults").getJSONObject(0).getString("id"));
	}
}
