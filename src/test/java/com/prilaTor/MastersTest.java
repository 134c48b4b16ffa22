/*
 * Runs the same create, list, get, update and date-filter checks across every master-data type
 * through the /api/v1/masters/{type} endpoints. TYPES maps each type to the field written on save
 * and the attribute used in list filters, and the helpers build their bodies from it. Bank masters
 * also need bank and NEFT codes and are fetched by the NEFT code rather than the id. Values come
 * from unique(), so an = filter on a value finds only the row just created.
 */
package com.prilaTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/**
 * The 13 master-data jobs, each walked across all masters with a minimal body.
 */
class MastersTest extends ApiTest {

	/** Master type -> {DTO field set on create, entity attribute of that field}. */
	private static final Map<String, String[]> TYPES = new LinkedHashMap<>();
	static {
		// Rows with one name use that field for both save and filter; sms writes value but filters
		// on value1.
		String[][] rows = { { "bankMaster", "strbankname" }, { "cityMaster", "cityDesc" }, { "districtMaster", "strdistrict" },
				{ "examCenter", "centerName" }, { "examLocation", "locationName" }, { "insurance", "strcddesc" },
				{ "officeMaster", "officeName" }, { "pincode", "city" }, { "sms", "value", "value1" },
				{ "smsLogs", "mobileMessage" }, { "trainingInstitute", "instituteName" },
				{ "trainingInstituteLocation", "instituteLocation" }, { "documentMaster", "documentName" } };
		for (String[] row : rows) {
			// A third entry, when present, becomes the filter attribute; otherwise the DTO field
			// serves as both.
			TYPES.put(row[0], new String[] { row[1], row.length > 2 ? row[2] : row[1] });
		}
	}

	private static int seq;

	private static String unique() {
		// Nanoseconds modulo 10^9, then the counter: e.g. 123456789 and seq 4 give m1234567894;
		// the counter keeps two calls with the same time reading apart.
		return "m" + System.nanoTime() % 1000000000 + "" + (seq++);
	}

	private JSONObject save(String type, String id, String value) {
		// On create, id is sent as JSON null, so the server assigns one; a given id makes the save
		// an update.
		JSONObject body = new JSONObject().put(TYPES.get(type)[0], value).put("id", id == null ? JSONObject.NULL : id);
		if (type.equals("bankMaster")) {
			// Bank masters also get a fixed bank code and an NEFT code of N plus the value, which
			// get uses to find the row.
			body.put("strbankcd", "B1").put("strneftcode", "N" + value);
		}
		return post("/api/v1/masters/" + type, body.toString());
	}

	private JSONArray list(String type, String value) {
		return post("/api/v1/masters/" + type + "/getAll", "{\"query\":[{\"key\":\"" + TYPES.get(type)[1]
				+ "\",\"criteria\":\"=\",\"value\":\"" + value + "\"}]}").getJSONArray("data");
	}

	/** Creates a row with the given value and returns its generated id. */
	private String create(String type, String value) {
		assertEquals(200, save(type, null, value).getInt("code"), type);
		// The id is found by listing on the unique value rather than read from the save answer.
		return list(type, value).getJSONObject(0).getString("id");
	}

	private JSONObject get(String type, String id, String value) {
		// The get path repeats the type, e.g. /api/v1/masters/cityMaster/getcityMaster.
		return post("/api/v1/masters/" + type + "/get" + type,
				new JSONObject().put("id", type.equals("bankMaster") ? "N" + value : id).toString());
	}

	@Test
	void createThenListWithCondition() {
		for (String type : TYPES.keySet()) {
			String value = unique();
			create(type, value);
			JSONArray rows = list(type, value);
			assertEquals(1, rows.length(), type);
			assertEquals(value, rows.getJSONObject(0).getString(TYPES.get(type)[0]), type);
			// Generated ids are digits, possibly led by spaces.
			assertTrue(rows.getJSONObject(0).getString("id").matches(" *\\d+"), type);
			// a status filter, by = and by in, narrows the list
			String path = "/api/v1/masters/" + type + "/getAll", byValue = "{\"key\":\"" + TYPES.get(type)[1] + "\",\"criteria\":\"=\",\"value\":\"" + value + "\"}";
			// New rows are ACTIVE, so status = INACTIVE empties the list and status in ACTIVE
			// keeps the row.
			assertEquals(0, post(path, "{\"query\":[" + byValue + ",{\"key\":\"status\",\"criteria\":\"=\",\"value\":\"INACTIVE\"}]}").getJSONArray("data").length(), type);
			assertEquals(1, post(path, "{\"query\":[" + byValue + ",{\"key\":\"status\",\"criteria\":\"in\",\"value\":\"ACTIVE\"}]}").getJSONArray("data").length(), type);
			// a list value: each element is an item of in and notin
			assertEquals(1, post(path, "{\"query\":[" + byValue + ",{\"key\":\"status\",\"criteria\":\"in\",\"value\":[\"INACTIVE\",\"ACTIVE\"]}]}").getJSONArray("data").length(), type);
			// notin with both statuses leaves out every row.
			assertEquals(0, post(path, "{\"query\":[" + byValue + ",{\"key\":\"status\",\"criteria\":\"notin\",\"value\":[\"INACTIVE\",\"ACTIVE\"]}]}").getJSONArray("data").length(), type);
		}
	}

	@Test
	void getById() {
		for (String type : TYPES.keySet()) {
			String value = unique();
			String id = create(type, value);
			JSONObject data = get(type, id, value).getJSONObject("data");
			assertEquals(id, data.getString("id"), type);
			assertEquals(value, data.getString(TYPES.get(type)[0]), type);
		}
	}

	@Test
	void updateById() {
		for (String type : TYPES.keySet()) {
			String value = unique(), changed = unique();
			String id = create(type, value);
			// Afterwards the old value lists nothing and the new value lists the same id, so the
			// save changed that row rather than adding one.
			assertEquals(200, save(type, id, changed).getInt("code"), type);
			assertEquals(0, list(type, value).length(), type);
			assertEquals(id, list(type, changed).getJSONObject(0).getString("id"), type);
		}
	}

	@Test
	void dateFilterGivesRowsChangedAfterTheDate() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		// Dates are sent as yyyyMMddHHmmss; one second ago covers the rows made now, and one day
		// ahead covers none of them.
		String before = format.format(new Date(System.currentTimeMillis() - 1000));
		String tomorrow = format.format(new Date(System.currentTimeMillis() + 86400000));
		for (String type : TYPES.keySet()) {
			String id = create(type, unique());
			// Two more rows, so the order check sees at least three.
			create(type, unique());
			create(type, unique());
			String path = "/api/v1/masters/" + type + "/getAll";
			JSONArray rows = post(path, "{\"date\":\"" + before + "\"}").getJSONArray("data");
			assertTrue(rows.toString().contains("\"" + id + "\""), type);
			// in the order of sortBy, which is id by default
			assertEquals(ids(rows).stream().sorted().toList(), ids(rows), type);
			assertEquals(0, post(path, "{\"date\":\"" + tomorrow + "\"}").getJSONArray("data").length(), type);
		}
	}

	@Test
	void unknownIdAndBadFilterKeyAreErrors() {
		// An unknown id answers 105, with a message naming the master and the id.
		JSONObject answer = post("/api/v1/masters/cityMaster/getcityMaster", "{\"id\":\"nosuchid\"}");
		assertEquals(105, answer.getInt("code"));
		assertEquals("City Master Data not found by nosuchid", answer.getString("message"));
		// Saving under an id that does not exist answers the same 105 instead of creating a row.
		assertEquals(105, save("pincode", "nosuchid", unique()).getInt("code"));
		// A filter key that names no attribute also answers 105.
		assertEquals(105, post("/api/v1/masters/sms/getAll",
				"{\"query\":[{\"key\":\"nokey\",\"criteria\":\"=\",\"value\":\"x\"}]}").getInt("code"));
	}
}
