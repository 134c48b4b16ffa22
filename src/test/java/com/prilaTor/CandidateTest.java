/*
 * Exercises the candidate lead endpoints end to end. Leads are created with nested section
 * objects, then read back, counted on the dashboard, listed by date and printed as a Form 1A PDF,
 * and each section endpoint is saved and read per lead. Each lead gets a fresh PAN from a shared
 * counter, and its id is found by listing leads filtered on that PAN. Documents are uploaded as
 * data URLs and checked for resizing, listing and deletion, and the P100 login is checked against
 * the PAN plus the birth date.
 */
package com.prilaTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.prilaTor.modules.candidate.service.PersonalDetailsService;

class CandidateTest extends ApiTest {

	/**
	 * Shared by the PAN and leader-id builders; incrementAndGet is atomic, so each call in a run
	 * gets a new number.
	 */
	private static final AtomicInteger SEQ = new AtomicInteger();

	@Autowired
	PersonalDetailsService personalDetailsService;

	/**
	 * An image data URL uploaded as the photo document.
	 */
	private static final String PNG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAE"
			+ "ElEQVR4nGP4z8AARwzEcQCukw/x0F8jngAAAABJRU5ErkJggg==";

	private static String pan() {
		// Five zero-padded digits between fixed letters: the 7th call gives TST00007QZ. Past 99999
		// the number simply grows wider.
		return String.format("TST%05dQZ", SEQ.incrementAndGet());
	}

	/** The leads whose PAN is the given one, as listed by candidate/leads/getAll. */
	private JSONArray leadsWithPan(String pan) {
		// Filters on panNo with the = criteria; the tests take element 0, so each PAN is used for
		// only one lead.
		return post("/api/v1/candidate/leads/getAll",
				"{\"query\":[{\"key\":\"panNo\",\"criteria\":\"=\",\"value\":\"" + pan + "\"}]}").getJSONArray("data");
	}

	/** Creates a lead through candidate/leads and gives its id. */
	private String lead(String pan, String sections) {
		// sections is spliced in raw after appliedFor, so it must be empty or begin with a comma.
		JSONObject created = post("/api/v1/candidate/leads",
				"{\"panNo\":\"" + pan + "\",\"appliedFor\":\"Standard Agent\"" + sections + "}");
		assertEquals("Lead has been created", created.getString("message"));
		// The id is taken from the listing by PAN, not from the create answer, which is checked
		// only for its message.
		return leadsWithPan(pan).getJSONObject(0).getString("id");
	}

	/**
	 * Sends the lead id under the key id and returns the data object as a string, for substring
	 * checks.
	 */
	private String byLead(String path, String leadId) {
		return post("/api/v1/" + path, "{\"id\":\"" + leadId + "\"}").getJSONObject("data").toString();
	}

	@Test
	void fullLeadIsReadBackCountedListedByDateAndPrintedAsForm1A() throws IOException {
		// The admin's LDUP count before this lead exists, with a missing key taken as "0"; the
		// later check expects exactly one more.
		String countBefore = post("/api/v1/candidate/dashboard/getCount", "{\"id\":\"admin\"}").getJSONObject("data")
				.getJSONObject("leads").optString("LDUP", "0");
		// A leader id unique within the run, so the campaign-lead query and the per-leader count
		// below see only this campaign lead.
		String leaderId = "LDR" + SEQ.incrementAndGet();
		post("/api/v1/Candidate/CampaignLead", "{\"firstName\":\"Ravi\",\"leaderId\":\"" + leaderId
				+ "\",\"location\":\"Pune\",\"mobileNo\":\"9123456780\"}");
		// The campaign lead's generated id is read back by filtering on leaderId, then linked into
		// the lead as campaignLeadId.
		JSONObject campaignLead = post("/api/v1/Candidate/CampaignLead/get",
				"{\"query\":[{\"key\":\"leaderId\",\"criteria\":\"=\",\"value\":\"" + leaderId + "\"}]}")
				.getJSONArray("data").getJSONObject(0);
		assertEquals("Pune", campaignLead.getString("location"));

		String pan = pan();
		// A lead with every section filled in; %s takes the campaign lead id.
		String id = lead(pan, """
				,"appType":"NEW","isPanValidated":"Y","campaignLeadId":"%s",
				"personalDetails":{"title":"Mr","firstName":"Ravi","dateOfBirth":"1990-05-15","ownedVehicle":"Bike"},
				"contactDetails":{"mobileNo":"9123456780","email":"ravi@example.org","city":"Pune"},
				"psychometricDetails":{"score":"77"},
				"otherDetails":{"isPoliticalPerson":"N"},
				"financialDetails":{"nomineeName":"Sita","relationship":"Mother","bankCd":"HDFC"},
				"educationDetails":{"qulification":"Graduate","rollNo":"R42"},
				"eopDetails":{"remarks":"ok"},
				"examTrainingDetails":{"examBody":"IIB"},
				"professionalDetails":{"insurer_1":"Old Life","status":"INACTIVE"}""".formatted(campaignLead.getString("id")));

		// getLead returns the lead with its sections nested, which is where the values checked
		// below are found.
		JSONObject lead = post("/api/v1/candidate/leads/getLead", "{\"id\":\"" + id + "\"}").getJSONObject("data");
		// personal, contact, financial, education, exam training then other details each move the stage one step
		assertEquals("LDUP", lead.getString("stage"));
		assertEquals("NEW", lead.getString("appType"));
		assertEquals("Y", lead.getString("isPanValidated"));
		String all = lead.toString();
		// Each pair is searched for in the whole serialized lead, so the check passes whichever
		// section object carries it.
		for (String value : new String[] { "\"title\":\"Mr\"", "\"ownedVehicle\":\"Bike\"", "\"city\":\"Pune\"",
				"\"score\":\"77\"", "\"isPoliticalPerson\":\"N\"", "\"bankCd\":\"HDFC\"", "\"rollNo\":\"R42\"",
				"\"remarks\":\"ok\"", "\"examBody\":\"IIB\"", "\"insurer_1\":\"Old Life\"" }) {
			assertTrue(all.contains(value), value);
		}
		// Sections sent nested in the create body come back tied to the new lead's id.
		assertEquals(id, lead.getJSONObject("psychometricDetails").getString("leadId"));
		assertEquals(id, lead.getJSONObject("professionalDetails").getString("leadId"));
		assertEquals("INACTIVE", lead.getJSONObject("professionalDetails").getString("status"));

		JSONObject count = post("/api/v1/candidate/dashboard/getCount", "{\"id\":\"admin\"}").getJSONObject("data");
		assertEquals(Integer.parseInt(countBefore) + 1, count.getJSONObject("leads").getInt("LDUP"));
		// The leader's campaignLeads map is compared whole, so it must hold exactly one status,
		// INACTIVE, with the count given as the string "1".
		assertEquals("{\"INACTIVE\":\"1\"}", post("/api/v1/candidate/dashboard/getCount", "{\"id\":\"" + leaderId
				+ "\"}").getJSONObject("data").getJSONObject("campaignLeads").toString());
		// Two more leads for today, so the date listing holds several ids whose order can be
		// checked.
		lead(pan(), "");
		lead(pan(), "");
		// LocalDate.now() prints as yyyy-MM-dd, which is the date form sent to this endpoint.
		JSONArray today = post("/api/v1/candidate/dashboard/Leads", "{\"date\":\"" + LocalDate.now() + "\"}").getJSONArray("data");
		assertTrue(today.toString().contains(id));
		// in the order of sortBy, which is id by default
		assertEquals(ids(today).stream().sorted().toList(), ids(today));
		// Filtering on the next day leaves out the lead made today.
		String tomorrow = post("/api/v1/candidate/dashboard/Leads",
				"{\"date\":\"" + LocalDate.now().plusDays(1) + "\"}").toString();
		assertFalse(tomorrow.contains(id));

		// Runs twice, so a second request for the same lead must still render once the first has
		// stored its PDF.
		for (int i = 0; i < 2; i++) {
			String pdf = post("/api/v1/Candidate/getForm1A", "{\"id\":\"" + id + "\"}").getJSONObject("data")
					.getString("pdfBase64");
			// The base64 text is decoded and the text of pages 1 and 2 is joined, so each checked
			// phrase may sit on either page.
			PdfTextExtractor pages = new PdfTextExtractor(new PdfReader(Base64.getDecoder().decode(pdf)));
			String text = pages.getTextFromPage(1) + pages.getTextFromPage(2);
			assertTrue(text.contains("Nominee: Sita (Mother)"), text);
			assertTrue(text.contains("PAN attached: Yes"), text);
		}
		// each call stored the PDF as a document of the lead: get-by-lead still answers
		assertTrue(new JSONObject(byLead("candidate/documentsDetails/getDocumentsDetails", id)).getString("id")
				.startsWith("DD"));
	}

	@Test
	void eachSectionIsSavedListedAndReadBackByLead() {
		// A bare lead with no sections, so each save below is the first of its kind for this lead,
		// apart from the second P100 row.
		String id = lead(pan(), "");
		// Each row holds the section path, its get-by-lead endpoint, its list endpoint (get or
		// getAll) and one field to set.
		String[][] sections = { { "Candidate/PersonalDetails", "getPersonalDetails", "get", "firstName" },
				{ "candidate/contactDetails", "getContactDetails", "getAll", "city" },
				{ "candidate/financialDetails", "getFinancialDetails", "getAll", "nomineeName" },
				{ "candidate/educationDetails", "getEducationDetails", "getAll", "boardName" },
				{ "Candidate/PsychometricDetails", "getPsychometricDetails", "get", "result" },
				{ "Candidate/P100Details", "getP100Details", "get", "name" },
				{ "Candidate/P100Details", "getP100Details", "get", "goal" },
				{ "candidate/eopDetails", "getEopDetails", "getAll", "location" },
				{ "candidate/examTrainingDetails", "getFinancialDetails", "getAll", "institute" },
				{ "Candidate/ProfessionalDetails", "getProfessionalDetails", "get", "currProfession" },
				{ "candidate/otherDetails", "getOtherDetails", "getAll", "regAuthDetail" } };
		for (String[] s : sections) {
			// The first three letters of the field, then the lead id: e.g. firstName on lead L12
			// gives fir-L12, unique per field and lead.
			String value = s[3].substring(0, 3) + "-" + id;
			// The saved body holds only leadId and that one field.
			JSONObject saved = post("/api/v1/" + s[0], "{\"leadId\":\"" + id + "\",\"" + s[3] + "\":\"" + value + "\"}");
			assertEquals(200, saved.getInt("code"), s[0]);
			String got = byLead(s[0] + "/" + s[1], id);
			assertTrue(got.contains("\"leadId\":\"" + id + "\""), s[0]);
			// the second P100 row of the lead: get-by-lead gives the first one
			assertEquals(!s[3].equals("goal"), got.contains(value), s[0]);
			// The list endpoint, called with an empty body, includes the new value.
			assertTrue(post("/api/v1/" + s[0] + "/" + s[2], "{}").toString().contains(value), s[0]);
		}
		// deleting a section leaves its lead, read back below
		personalDetailsService.delete(new JSONObject(byLead("Candidate/PersonalDetails/getPersonalDetails", id)).getString("id"));
		// the section saves moved it on from personal details, one step each; both P100 rows come with the lead
		JSONObject lead = post("/api/v1/candidate/leads/getLead", "{\"id\":\"" + id + "\"}").getJSONObject("data");
		assertEquals("LDUP", lead.getString("stage"));
		assertEquals(2, lead.getJSONArray("p100Details").length());
	}

	@Test
	void documentsAreResizedListedAndDeletedButNoImageIsRefused() {
		// Uploads go as a list under documentsDetailsDto; the first item of the answer is the
		// saved photo.
		String id = lead(pan(), "");
		JSONObject doc = post("/api/v1/candidate/documentsDetails", "{\"leadId\":\"" + id
				+ "\",\"documentsDetailsDto\":[{\"documentName\":\"photo\",\"documentTypeId\":\"R00102\",\"document\":\""
				+ PNG + "\"}]}").getJSONObject("data").getJSONArray("documentsDetailsDto").getJSONObject(0);
		// resized and written as JPEG under the prefix sent, with a thumbnail
		assertTrue(doc.getString("document").startsWith("data:image/png;base64,/9j/"));
		assertTrue(doc.getString("documentThumbnail").startsWith("data:image/png;base64,/9j/"));
		// The row read back by lead holds the same resized document as the save answer.
		JSONObject stored = new JSONObject(byLead("candidate/documentsDetails/getDocumentsDetails", id));
		assertEquals(doc.getString("document"), stored.getString("document"));
		assertTrue(post("/api/v1/candidate/documentsDetails/getAll", "{}").toString().contains(stored.getString("id")));

		// Once deleted, the id is gone from the full listing.
		post("/api/v1/candidate/documentsDetails/delete", "{\"id\":\"" + stored.getString("id") + "\"}");
		assertFalse(post("/api/v1/candidate/documentsDetails/getAll", "{}").toString().contains(stored.getString("id")));

		// A PDF data URL is not taken as an image, and the whole request fails with 424.
		var refused = call(HttpMethod.POST, "/api/v1/candidate/documentsDetails", "{\"leadId\":\"" + id
				+ "\",\"documentsDetailsDto\":[{\"documentTypeId\":\"X1\",\"document\":\"data:application/pdf;base64,JVBERi0xLjQK\"}]}",
				token());
		assertEquals(424, refused.getStatusCodeValue());
		// With its only document deleted, get-by-lead for this lead answers 400.
		assertEquals(400, call(HttpMethod.POST, "/api/v1/candidate/documentsDetails/getDocumentsDetails",
				"{\"id\":\"" + id + "\"}", token()).getStatusCodeValue());
	}

	@Test
	void leadOfAnAgentsMobileIsRefusedAndUnknownLeadIsNotFound() {
		String pan = pan();
		// The mobile number is taken as an agent's, so the answer's status is Failure and no lead
		// is stored under the PAN.
		JSONObject refused = post("/api/v1/candidate/leads", "{\"panNo\":\"" + pan
				+ "\",\"contactDetails\":{\"mobileNo\":\"9820012345\",\"email\":\"someone@example.org\"}}");
		assertEquals("Failure", refused.getJSONObject("data").getString("status"));
		assertTrue(leadsWithPan(pan).isEmpty());

		// An unknown id makes getLead answer 400 with the id in the message, while getForm1A
		// answers with data that has no pdfBase64.
		var unknown = call(HttpMethod.POST, "/api/v1/candidate/leads/getLead", "{\"id\":\"L999999999\"}", token());
		assertEquals(400, unknown.getStatusCodeValue());
		assertTrue(unknown.getBody().contains("Lead not found by L999999999"));
		assertNull(post("/api/v1/Candidate/getForm1A", "{\"id\":\"L999999999\"}").getJSONObject("data")
				.optString("pdfBase64", null));
	}

	@Test
	void p100LoginTakesPanAndDateOfBirth() {
		String pan = pan();
		// The birth date 1990-05-15 is what the password below writes as 15051990.
		String id = lead(pan, ",\"personalDetails\":{\"dateOfBirth\":\"1990-05-15\"},"
				+ "\"contactDetails\":{\"mobileNo\":\"9123456780\",\"email\":\"ravi@example.org\"}");
		String body = "{\"leadId\":\"" + id + "\",\"password\":\"%s\"}";
		// The password is the PAN followed by the birth date as ddMMyyyy, e.g. TST00012QZ15051990;
		// a right login also returns the lead's mobile number.
		JSONObject right = new JSONObject(call(HttpMethod.POST, "/api/v1/auth/P100Login",
				body.formatted(pan + "15051990"), null).getBody()).getJSONObject("data");
		assertTrue(right.getBoolean("loginStatus"));
		assertEquals("9123456780", right.getString("mobileNo"));
		// A date one day off, 16051990, fails.
		assertFalse(new JSONObject(call(HttpMethod.POST, "/api/v1/auth/P100Login", body.formatted(pan + "16051990"),
				null).getBody()).getJSONObject("data").getBoolean("loginStatus"));
		// a password too short to hold the PAN and the birth date is a failed login too
		assertFalse(new JSONObject(call(HttpMethod.POST, "/api/v1/auth/P100Login", body.formatted(pan),
				null).getBody()).getJSONObject("data").getBoolean("loginStatus"));
	}
}
