/*
 * Exposes the candidate module's HTTP API as POST endpoints under /api/v1, covering leads,
 * campaign leads and each detail section of a lead, plus dashboard counts and a Form 1A PDF. The
 * handlers follow three shapes. A paged list turns a PaginationRequest into a Spring Data
 * PageRequest, calls the section service's findAll(query, paging) and maps each entity to its DTO.
 * A by-lead read passes IdDto's id to findByLeadId and wraps the one result. A create passes the
 * request DTO to the section service's save and echoes a DTO back. Every handler wraps its result
 * in an ApiResponse inside a ResponseEntity and turns known exceptions into fixed status codes;
 * lead creation first asks ServiceCall for an email/mobile check.
 */
package com.prilaTor.modules.candidate.controller;

import com.prilaTor.annotation.AuditLogs;
import com.prilaTor.constant.StatusCode;
import com.prilaTor.exception.InvalidArgument;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.payload.IdDto;
import com.prilaTor.modules.auth.payload.request.ApiResponse;
import com.prilaTor.modules.auth.payload.request.PaginationRequest;
import com.prilaTor.modules.candidate.model.ContactDetails;
import com.prilaTor.modules.candidate.model.DocumentsDetails;
import com.prilaTor.modules.candidate.model.EducationDetails;
import com.prilaTor.modules.candidate.model.EopDetails;
import com.prilaTor.modules.candidate.model.ExamTrainingDetails;
import com.prilaTor.modules.candidate.model.FinancialDetails;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.model.OtherDetails;
import com.prilaTor.modules.candidate.model.P100Details;
import com.prilaTor.modules.candidate.model.PersonalDetails;
import com.prilaTor.modules.candidate.model.ProfessionalDetails;
import com.prilaTor.modules.candidate.model.PsychometricDetails;
import com.prilaTor.modules.candidate.payload.AddDocumentsDto;
import com.prilaTor.modules.candidate.payload.CampaignLeadDto;
import com.prilaTor.modules.candidate.payload.ContactDetailsDto;
import com.prilaTor.modules.candidate.payload.DocumentsDetailsDto;
import com.prilaTor.modules.candidate.payload.EducationDetailsDto;
import com.prilaTor.modules.candidate.payload.EopDetailsDto;
import com.prilaTor.modules.candidate.payload.ExamTrainingDetailsDto;
import com.prilaTor.modules.candidate.payload.FinancialDetailsDto;
import com.prilaTor.modules.candidate.payload.LeadsDto;
import com.prilaTor.modules.candidate.payload.OtherDetailsDto;
import com.prilaTor.modules.candidate.payload.P100DetailsDto;
import com.prilaTor.modules.candidate.payload.PDFDto;
import com.prilaTor.modules.candidate.payload.PersonalDetailsDto;
import com.prilaTor.modules.candidate.payload.ProfessionalDetailsDto;
import com.prilaTor.modules.candidate.payload.PsychometricDetailsDto;
import com.prilaTor.modules.candidate.service.CampaignLeadService;
import com.prilaTor.modules.candidate.service.ContactDetailsService;
import com.prilaTor.modules.candidate.service.DocumentsDetailsService;
import com.prilaTor.modules.candidate.service.EducationDetailsService;
import com.prilaTor.modules.candidate.service.EopDetailsService;
import com.prilaTor.modules.candidate.service.ExamTrainingDetailsService;
import com.prilaTor.modules.candidate.service.FinancialDetailsService;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.candidate.service.OtherDetailsService;
import com.prilaTor.modules.candidate.service.P100DetailsService;
import com.prilaTor.modules.candidate.service.PDFService;
import com.prilaTor.modules.candidate.service.PersonalDetailsService;
import com.prilaTor.modules.candidate.service.ProfessionalDetailsService;
import com.prilaTor.modules.candidate.service.PsychometricDetailsService;
import com.prilaTor.modules.service.payload.EmailMobileCheckRequest;
import com.prilaTor.modules.service.service.ServiceCall;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.thymeleaf.spring4.SpringTemplateEngine;

/**
 * Spring serves every mapping below under the /api/v1 prefix, and reads use POST with the id or
 * paging data in the JSON body. Path case matters to Spring's matcher, so a "/Candidate/..." route
 * and a "/candidate/..." route are distinct and clients must send the exact case shown on each
 * mapping.
 */
@RestController
@RequestMapping("/api/v1")
@Api(description = "Candidate API")
public class CandidateController {

	private static final Logger LOG = LoggerFactory.getLogger(CandidateController.class);
	/**
	 * Services are field-injected by Spring after construction, so a CandidateController built
	 * with plain new, for example in a test without a Spring context, has every one of these
	 * fields null and each handler would fail inside its generic catch.
	 */
	@Autowired
	LeadsService leadsService;

	/**
	 * Serves the campaign lead list and create endpoints, and also supplies the per-status counts
	 * that the dashboard count endpoint returns under the "campaignLeads" key.
	 */
	@Autowired
	CampaignLeadService campaignLeadService;

	/**
	 * Backs the three personal details endpoints: paged list, lookup by lead id and save.
	 */
	@Autowired
	PersonalDetailsService personalDetailsService;

	/**
	 * Backs the psychometric details list, lookup by lead id and save.
	 */
	@Autowired
	PsychometricDetailsService psychometricDetailsService;

	/**
	 * Backs the other details list, lookup by lead id and save.
	 */
	@Autowired
	OtherDetailsService otherDetailsService;

	/**
	 * Backs the P100 details list, lookup by lead id and save.
	 */
	@Autowired
	P100DetailsService p100DetailsService;

	/**
	 * Backs the contact details list, lookup by lead id and save.
	 */
	@Autowired
	ContactDetailsService contactDetailsService;

	/**
	 * Backs the documents list, lookup by lead id, save and delete; it is the only section service
	 * here with a delete endpoint.
	 */
	@Autowired
	DocumentsDetailsService documentsDetailsService;

	/**
	 * Backs the education details list, lookup by lead id and save.
	 */
	@Autowired
	EducationDetailsService educationDetailsService;

	/**
	 * Backs the EOP details list, lookup by lead id and save.
	 */
	@Autowired
	EopDetailsService eopDetailsService;

	/**
	 * Backs the financial details list, lookup by lead id and save.
	 */
	@Autowired
	FinancialDetailsService financialDetailsService;

	/**
	 * Backs the exam training details list, lookup by lead id and save.
	 */
	@Autowired
	ExamTrainingDetailsService examTrainingDetailsService;
	
	/**
	 * Backs the professional details list, lookup by lead id and save.
	 */
	@Autowired
	ProfessionalDetailsService professionalDetailsService;

	/**
	 * Runs the email/mobile check in createLead; the map it returns must hold a "status" entry,
	 * because createLead compares that entry before saving anything.
	 */
	@Autowired
	ServiceCall serviceCall;

	@Autowired
	SpringTemplateEngine templateEngine;

	/**
	 * Builds Form 1A for getForm1A and returns it as a string that the endpoint sends inside a
	 * PDFDto.
	 */
	@Autowired
	PDFService pdfService;

	/**
	 * Returns one page of campaign leads filtered by the request's query string; the reply body
	 * holds only the list, with no total count or page number.
	 */
	@PostMapping("/Candidate/CampaignLead/get")
	@ApiOperation(value = "Get all Campaign Leads with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get Campaign Leads")
	public ResponseEntity<?> getAllCampaignLeads(@RequestBody PaginationRequest paginationRequest) {
		try {
			// Page numbers are zero-based, so pageNo 2 with pageSize 10 asks for rows 20 to 29 in
			// sort order. A negative page or a size below one makes PageRequest.of throw
			// IllegalArgumentException, which falls to the generic catch and returns 424.
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			// Page.map converts each entity on the page to a CampaignLeadDto, and getContent then
			// drops the paging metadata. A page past the last one yields an empty list with 200
			// rather than an error.
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Campaign Leads List",
					campaignLeadService.findAll(paginationRequest.getQuery(), paging)
							.map(campaignLead -> new CampaignLeadDto(campaignLead)).getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			// Any failure, paging errors included, is printed to standard error and answered with
			// StatusCode.UNEXPECTED_ERROR and the exception's own message.
			e.printStackTrace();
			// 424 FAILED_DEPENDENCY is the status every paged list endpoint here uses for
			// unexpected errors, while the by-id lookups use 400 for the same case.
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Saves a campaign lead from the request body and echoes that same DTO. A generated id shows
	 * up in the reply only if the service writes it back into the DTO it was given.
	 */
	@PostMapping("/Candidate/CampaignLead")
	@ApiOperation(value = "Create Campaign Lead")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Campaign Lead")
	public ResponseEntity<?> createCampaignLead(@RequestBody CampaignLeadDto campaignLeadDto) {
		try {
			campaignLeadService.save(campaignLeadDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Campaign Lead has been created", campaignLeadDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			// 208 ALREADY_REPORTED lies in the 2xx range, so a client that only checks for a
			// success-range status treats a duplicate as a success; it must read the code in the
			// ApiResponse body.
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Campaign Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			// An InvalidArgument thrown by the service maps to 406 NOT_ACCEPTABLE, and the
			// service's message is passed through to the client unchanged.
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	@PostMapping("/candidate/leads/getAll")
	@ApiOperation("Get All Leads Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Leads Details")
	public ResponseEntity<?> getAllLeads(@Valid @RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			// Lists build each LeadsDto with false as the second argument, while getLead passes
			// true, so the same lead can come out shaped differently in the list and in the
			// single-lead reply.
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Leads List",
					leadsService.findAll(paginationRequest.getQuery(), paging).map(leads -> new LeadsDto(leads, false))
							.getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Looks up one lead by its own id, not by a lead reference inside another record, and returns
	 * it with true passed to LeadsDto.
	 */
	@PostMapping("/candidate/leads/getLead")
	@ApiOperation("Get Lead Details by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Lead Details By Id")
	public ResponseEntity<?> getLead(@RequestBody IdDto id) {
		try {

			// findById is expected to throw ResourceNotFoundException for an unknown id, which
			// becomes 404 below. Any other failure becomes 400, not the 424 the list endpoints
			// use.
			Leads leads = leadsService.findById(id.getId());
			return new ResponseEntity<>(
					new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Lead", new LeadsDto(leads, true)),
					HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}
	
	
	/**
	 * Builds the dashboard counts for one id by calling two services in turn. If either throws,
	 * the whole request fails and no partial counts are sent.
	 */
	@PostMapping("/candidate/dashboard/getCount")
	@ApiOperation("Get dashboard Count by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get dashboard Count by id")
	public ResponseEntity<?> getLeadCount(@RequestBody IdDto id) {
		try {

			// The lead counts are grouped by stage and the campaign lead counts by status; each
			// service decides its own map keys.
			Map<String, Object> leadsCount = leadsService.countByStage(id.getId());
			Map<String, Object> campaignLeadsCount = campaignLeadService.countByStatus(id.getId());
			
			
			// The reply nests the two maps, for example {"leads": {...}, "campaignLeads": {...}}.
			// HashMap gives no key order, so clients must read the sections by key.
			Map<String,Object> count = new HashMap<>();
			count.put("leads", leadsCount);
			count.put("campaignLeads", campaignLeadsCount);
			
			return new ResponseEntity<>(
					new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Count", count),
					HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}
	


	
	
	/**
	 * Returns the leads for the date in the PaginationRequest, one page at a time. The request's
	 * query string is not used here; only the date and the paging fields reach the service.
	 */
	@PostMapping("/candidate/dashboard/Leads")
	@ApiOperation("Get dashboard Leads by Date")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get dashboard Leads by Dat")
	public ResponseEntity<?> getLeadBydate(@Valid @RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			// findbyDate returns a plain List rather than a Page, so the mapping below uses a
			// stream instead of Page.map, and no paging metadata exists to drop.
			List<Leads> leads = leadsService.findbyDate(paginationRequest.getDate(), paging);
			// Each lead becomes a LeadsDto with the list form (false), the same as in getAllLeads.
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Lead",leads.stream().map(lead -> {return new LeadsDto(lead, false); }).collect(Collectors.toList())),
					HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Creates a lead only after the external email/mobile check accepts the lead's contact email
	 * and mobile number.
	 */
	@PostMapping("/candidate/leads")
	@ApiOperation(value = "Create Lead")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Lead")
	public ResponseEntity<?> createLead(@RequestBody LeadsDto leadsDto) {
		try {
			
			// The check request is built field by field. When contact details are missing, or one
			// of the two values is null, that field stays unset and the check is still sent with
			// whatever was filled in.
			EmailMobileCheckRequest ems = new EmailMobileCheckRequest();
			if(leadsDto.getContactDetails() != null) {
				if(leadsDto.getContactDetails().getEmail() != null) {
					ems.setEmailId(leadsDto.getContactDetails().getEmail());
				}
				if(leadsDto.getContactDetails().getMobileNo() != null) {
					ems.setMobileNumber(leadsDto.getContactDetails().getMobileNo());
				}
			}
			
			// The lead is only created when the email/mobile check passes
			Map<String,Object> emailMobileCheckResponse = serviceCall.emailMobileCheck(ems);
			// The comparison is exact and case-sensitive: only the string "Success" lets the lead
			// be saved. If the response has no "status" entry, get returns null, the equals call
			// throws NullPointerException, and the generic catch answers 424.
			if(emailMobileCheckResponse.get("status").equals("Success")) {
				// Saving happens only after the check passes, so a lead rejected by the check is
				// never written. The reply echoes the request DTO rather than a stored entity.
				leadsService.create(leadsDto);
				return new ResponseEntity<>(
						new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Lead has been created", leadsDto),
						HttpStatus.OK);	
			}
		
			// A failed check still returns HTTP 200, with the check's full response map as the
			// payload. Callers must tell success from rejection by the message or payload, not by
			// the status code.
			return new ResponseEntity<>(
					new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Email MobileNo Verifcation Faild", emailMobileCheckResponse),
					HttpStatus.OK);	
			
			
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	/**
	 * Returns one page of contact details records matching the query string, using the same paging
	 * rules and the same 424 error path as the other list endpoints.
	 */
	@PostMapping("/candidate/contactDetails/getAll")
	@ApiOperation("Get All Contact Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Contact Details")
	public ResponseEntity<?> getAllContactDetails(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "ContactDetails List",
					contactDetailsService.findAll(paginationRequest.getQuery(), paging)
							.map(contactDetails -> new ContactDetailsDto(contactDetails)).getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Looks up contact details by the lead's id, so the IdDto here carries a lead id rather than a
	 * contact details id.
	 */
	@PostMapping("/candidate/contactDetails/getContactDetails")
	@ApiOperation("Get Contact Details by Lead id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Contact Details By Lead Id")
	public ResponseEntity<?> getContactDetails(@RequestBody IdDto id) {
		try {

			// A missing record is expected as ResourceNotFoundException (404) and a bad id as
			// InvalidArgument (406). Everything else returns 400 with the exception message.
			ContactDetails contactDetails = contactDetailsService.findByLeadId(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Contact Details",
					new ContactDetailsDto(contactDetails)), HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves contact details from the body and echoes the submitted DTO.
	 */
	@PostMapping("/candidate/contactDetails")
	@ApiOperation(value = "Create Contact Details")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Contact Details")
	public ResponseEntity<?> createContactDetails(@RequestBody ContactDetailsDto contactDetailsDto) {
		try {
			contactDetailsService.save(contactDetailsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Contact Details has been created", contactDetailsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			// A duplicate or constraint violation becomes RESOURCE_EXIST with 208; the message
			// text sent is fixed and does not come from the exception.
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Campaign Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	/**
	 * Lists personal details one page at a time; this route uses the capitalised "/Candidate/"
	 * prefix, unlike the contact, education and document routes.
	 */
	@PostMapping("/Candidate/PersonalDetails/get")
	@ApiOperation(value = "Get all Personal Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get Personal Details")
	public ResponseEntity<?> getAllPersonalDetails(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Personal Details List",
					personalDetailsService.findAll(paginationRequest.getQuery(), paging)
							.map(personalDetails -> new PersonalDetailsDto(personalDetails)).getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Fetches the personal details record belonging to the given lead id, with 404 for none and
	 * 406 for an invalid argument.
	 */
	@PostMapping("/Candidate/PersonalDetails/getPersonalDetails")
	@ApiOperation("Get Personal Details by Lead id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Personal Details By Lead Id")
	public ResponseEntity<?> getPersonalDetails(@RequestBody IdDto id) {
		try {

			PersonalDetails personalDetails = personalDetailsService.findByLeadId(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Personal Details",
					new PersonalDetailsDto(personalDetails)), HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves personal details and echoes the submitted DTO with a "saved" message rather than
	 * "created".
	 */
	@PostMapping("/Candidate/PersonalDetails")
	@ApiOperation(value = "Create Personal Details")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Personal Details")
	public ResponseEntity<?> createPersonalDetails(@RequestBody PersonalDetailsDto personalDetailsDto) {
		try {
			personalDetailsService.save(personalDetailsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Personal details has been saved", personalDetailsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Personal details save failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			// This handler sends a fixed failure message instead of e.getMessage(), so the
			// exception text reaches only the stack trace on standard error.
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, "Personal details save failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	/**
	 * Lists psychometric details one page at a time, mapped to PsychometricDetailsDto and returned
	 * without paging metadata.
	 */
	@PostMapping("/Candidate/PsychometricDetails/get")
	@ApiOperation(value = "Get all Psychometric Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get Psychometric Details")
	public ResponseEntity<?> getAllPsychometricDetails(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			return new ResponseEntity<>(
					new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Psychometric Details List",
							psychometricDetailsService.findAll(paginationRequest.getQuery(), paging)
									.map(psychometricDetails -> new PsychometricDetailsDto(psychometricDetails))
									.getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Fetches psychometric details by lead id, with the same 404 and 406 mappings as the other
	 * by-lead lookups.
	 */
	@PostMapping("/Candidate/PsychometricDetails/getPsychometricDetails")
	@ApiOperation("Get Psychometric Details by Lead id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Psychometric Details By Id")
	public ResponseEntity<?> getPsychometricDetails(@RequestBody IdDto id) {
		try {

			PsychometricDetails psychometricDetails = psychometricDetailsService.findByLeadId(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Psychometric Details",
					new PsychometricDetailsDto(psychometricDetails)), HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			// Unexpected failures here return a fixed "Unable to get" message with 400 rather than
			// the exception text.
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, "Unable to get Psychometric details", null),
					HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves psychometric details and echoes the submitted DTO. The unexpected-error branch sends a
	 * fixed creation-failed message.
	 */
	@PostMapping("/Candidate/PsychometricDetails")
	@ApiOperation(value = "Create Psychometric Details")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Psychometric Details")
	public ResponseEntity<?> createPsychometricDetails(@RequestBody PsychometricDetailsDto psychometricDetailsDto) {
		try {
			psychometricDetailsService.save(psychometricDetailsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Psychometric details has been created", psychometricDetailsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Campaign Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, "Psychometric details creation failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	/**
	 * Lists P100 details one page at a time, filtered by the request's query string.
	 */
	@PostMapping("/Candidate/P100Details/get")
	@ApiOperation(value = "Get all P100 Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get P100 Details")
	public ResponseEntity<?> getAllP100Details(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "P100 Details List",
					p100DetailsService.findAll(paginationRequest.getQuery(), paging)
							.map(p100Details -> new P100DetailsDto(p100Details)).getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Fetches the P100 details record for a lead id, sending a fixed message on unexpected failure
	 * instead of the exception text.
	 */
	@PostMapping("/Candidate/P100Details/getP100Details")
	@ApiOperation("Get P100 Details by Lead id")
	@AuditLogs(isRequest = true, isResponse = true, service = "P100 Details By Lead Id")
	public ResponseEntity<?> getP100Details(@RequestBody IdDto id) {
		try {

			P100Details p100Details = p100DetailsService.findByLeadId(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "P100 Details",
					new P100DetailsDto(p100Details)), HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, "Unable to get P100 details", null),
					HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves P100 details, echoes the submitted DTO, and uses a fixed message for unexpected
	 * failures.
	 */
	@PostMapping("/Candidate/P100Details")
	@ApiOperation(value = "Create P100 Details")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create P100 Details")
	public ResponseEntity<?> createP100Details(@RequestBody P100DetailsDto p100DetailsDto) {
		try {
			p100DetailsService.save(p100DetailsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"P100 details has been created", p100DetailsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Campaign Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, "P100 details creation failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	/**
	 * Lists education details one page at a time under the lower-case "/candidate/" prefix.
	 */
	@PostMapping("/candidate/educationDetails/getAll")
	@ApiOperation("Get All Education Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Education Details")
	public ResponseEntity<?> getAllEducationDetails(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Education Details List",
					educationDetailsService.findAll(paginationRequest.getQuery(), paging)
							.map(educationDetails -> new EducationDetailsDto(educationDetails)).getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Fetches education details by lead id. Unlike the personal and P100 lookups, unexpected
	 * failures pass the exception message through.
	 */
	@PostMapping("/candidate/educationDetails/getEducationDetails")
	@ApiOperation("Get Education Details by Lead id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Education Details By Lead Id")
	public ResponseEntity<?> getEducationDetails(@RequestBody IdDto id) {
		try {

			EducationDetails educationDetails = educationDetailsService.findByLeadId(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Education Details",
					new EducationDetailsDto(educationDetails)), HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves education details and echoes the submitted DTO; unexpected failures return 424 with
	 * the exception message.
	 */
	@PostMapping("/candidate/educationDetails")
	@ApiOperation(value = "Create Education Details")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Education Details")
	public ResponseEntity<?> createEducationDetails(@RequestBody EducationDetailsDto educationDetailsDto) {
		try {
			educationDetailsService.save(educationDetailsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Education Details has been created", educationDetailsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Campaign Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	/**
	 * Lists documents details one page at a time, mapped to DocumentsDetailsDto.
	 */
	@PostMapping("/candidate/documentsDetails/getAll")
	@ApiOperation("Get All Documents Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Documents Details")
	public ResponseEntity<?> getAllDocumentsDetails(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Documents Details List",
					documentsDetailsService.findAll(paginationRequest.getQuery(), paging)
							.map(documentsDetails -> new DocumentsDetailsDto(documentsDetails)).getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Fetches documents details by lead id. InvalidArgument is caught before
	 * ResourceNotFoundException here, which only matters if one of these types extends the other.
	 */
	@PostMapping("/candidate/documentsDetails/getDocumentsDetails")
	@ApiOperation("Get Documents Details by Lead id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Documents Details By Lead Id")
	public ResponseEntity<?> getDocumentsDetails(@RequestBody IdDto id) {
		try {

			DocumentsDetails documentsDetails = documentsDetailsService.findByLeadId(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Documents Details",
					new DocumentsDetailsDto(documentsDetails)), HttpStatus.OK);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}

	@PostMapping("/candidate/documentsDetails")
	@ApiOperation(value = "Create Documents Details")
	@AuditLogs(isRequest = false, isResponse = true, service = "Create Documents Details")
	public ResponseEntity<?> createDocumentsDetails(
			@Valid @RequestBody AddDocumentsDto addDocumentsDto) {
		try {
			// save returns a DTO, so any values the service fills in reach the client here,
			// whereas the other create handlers discard the save result.
			AddDocumentsDto documentsDetails = documentsDetailsService.save(addDocumentsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Documents Details has been created", documentsDetails), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Campaign Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			// Unexpected failures send a fixed creation-failed message with 424; the exception
			// text appears only in the printed stack trace.
			return new ResponseEntity<>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, "Documents Datails creation failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	/**
	 * Deletes a documents record by the id in the body and echoes that IdDto on success.
	 */
	@PostMapping("/candidate/documentsDetails/delete")
	@ApiOperation(value = "Delete Documents Details")
	@AuditLogs(isRequest = true, isResponse = true, service = "Delete Documents Details")
	public ResponseEntity<?> deleteDocumentsDetails(@RequestBody IdDto id) {
		try {
			// Only the generic catch exists here, so an unknown id, a constraint error or any
			// other failure all become 424 with the same fixed deletion-failed message.
			documentsDetailsService.delete(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Documents Details has been deleted", id), HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, "Documents Details deletion failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	/**
	 * Lists EOP details one page at a time, mapped to EopDetailsDto, with 424 on any failure.
	 */
	@PostMapping("/candidate/eopDetails/getAll")
	@ApiOperation("Get All Eop Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Eop Details")
	public ResponseEntity<?> getAllEopDetails(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Eop Details List",
					eopDetailsService.findAll(paginationRequest.getQuery(), paging)
							.map(eopDetails -> new EopDetailsDto(eopDetails)).getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Fetches EOP details by lead id; none found gives 404, InvalidArgument gives 406, anything
	 * else gives 400.
	 */
	@PostMapping("/candidate/eopDetails/getEopDetails")
	@ApiOperation("Get Eop Details by Lead id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Eop Details By Lead Id")
	public ResponseEntity<?> getEopDetails(@RequestBody IdDto id) {
		try {

			EopDetails eopDetails = eopDetailsService.findByLeadId(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Eop Details",
					new EopDetailsDto(eopDetails)), HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves EOP details and echoes the submitted DTO, with a fixed message for unexpected
	 * failures.
	 */
	@PostMapping("/candidate/eopDetails")
	@ApiOperation(value = "Create Eop Details")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Eop Details")
	public ResponseEntity<?> createEopDetails(@RequestBody EopDetailsDto eopDetailsDto) {
		try {
			eopDetailsService.save(eopDetailsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Eop Details has been created", eopDetailsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Campaign Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, "Eop Details creation failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	/**
	 * Lists financial details one page at a time, filtered by the request's query string.
	 */
	@PostMapping("/candidate/financialDetails/getAll")
	@ApiOperation("Get All Financial Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Financial Details")
	public ResponseEntity<?> getAllFinancialDetails(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Financial Details List",
					financialDetailsService.findAll(paginationRequest.getQuery(), paging)
							.map(financialDetails -> new FinancialDetailsDto(financialDetails)).getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Fetches financial details by lead id using the shared by-lead error mapping.
	 */
	@PostMapping("/candidate/financialDetails/getFinancialDetails")
	@ApiOperation("Get Financial Details by Lead id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Financial Details By Lead Id")
	public ResponseEntity<?> getFinancialDetails(@RequestBody IdDto id) {
		try {

			FinancialDetails financialDetails = financialDetailsService.findByLeadId(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Financial Details",
					new FinancialDetailsDto(financialDetails)), HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves financial details and echoes the submitted DTO; unexpected failures return a fixed
	 * message with 424.
	 */
	@PostMapping("/candidate/financialDetails")
	@ApiOperation(value = "Create Financial Details")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Financial Details")
	public ResponseEntity<?> createFinancialDetails(@RequestBody FinancialDetailsDto financialDetailsDto) {
		try {
			financialDetailsService.save(financialDetailsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Financial Details has been created", financialDetailsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Campaign Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, "Financial Details creation failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	/**
	 * Lists exam training details one page at a time, mapped to ExamTrainingDetailsDto.
	 */
	@PostMapping("/candidate/examTrainingDetails/getAll")
	@ApiOperation("Get All Exam Training Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Exam Training Details")
	public ResponseEntity<?> getAllExamTrainingDetails(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			return new ResponseEntity<>(
					new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Exam Training Details List",
							examTrainingDetailsService.findAll(paginationRequest.getQuery(), paging)
									.map(examTrainingDetails -> new ExamTrainingDetailsDto(examTrainingDetails))
									.getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Mapped to examTrainingDetails/getFinancialDetails; clients read exam training details by
	 * lead id through that exact path.
	 */
	@PostMapping("/candidate/examTrainingDetails/getFinancialDetails")
	@ApiOperation("Get Exam Training Details by Lead id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Exam Training Details By Lead Id")
	public ResponseEntity<?> getExamTrainingDetails(@RequestBody IdDto id) {
		try {

			ExamTrainingDetails examTrainingDetails = examTrainingDetailsService.findByLeadId(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Exam Training Details",
					new ExamTrainingDetailsDto(examTrainingDetails)), HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves exam training details and echoes the submitted DTO, with a fixed creation-failed
	 * message on unexpected errors.
	 */
	@PostMapping("/candidate/examTrainingDetails")
	@ApiOperation(value = "Create Exam Training Details")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Exam Training Details")
	public ResponseEntity<?> createExamTrainingDetails(@RequestBody ExamTrainingDetailsDto examTrainingDetailsDto) {
		try {
			examTrainingDetailsService.save(examTrainingDetailsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Exam Training Details has been created", examTrainingDetailsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Campaign Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, "Exam Training Details creation failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}
	
	
	/**
	 * Lists professional details one page at a time under the capitalised "/Candidate/" prefix.
	 */
	@PostMapping("/Candidate/ProfessionalDetails/get")
	@ApiOperation(value = "Get all Professional Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get Professional Details")
	public ResponseEntity<?> getAllProfessionalDetails(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Professional Details List",
					professionalDetailsService.findAll(paginationRequest.getQuery(), paging)
							.map(professionalDetails -> new ProfessionalDetailsDto(professionalDetails)).getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Fetches professional details by lead id, passing the exception message through on unexpected
	 * failure with 400.
	 */
	@PostMapping("/Candidate/ProfessionalDetails/getProfessionalDetails")
	@ApiOperation("Get Professional Details by Lead id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Professional Details By Lead Id")
	public ResponseEntity<?> getProfessionalDetails(@RequestBody IdDto id) {
		try {

			ProfessionalDetails professionalDetails = professionalDetailsService.findByLeadId(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Professional Details",
					new ProfessionalDetailsDto(professionalDetails)), HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves professional details and echoes the submitted DTO, with a fixed message for unexpected
	 * failures.
	 */
	@PostMapping("/Candidate/ProfessionalDetails")
	@ApiOperation(value = "Create Professional Details")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Professional Details")
	public ResponseEntity<?> createProfessionalDetails(@RequestBody ProfessionalDetailsDto professionalDetailsDto) {
		try {
			professionalDetailsService.save(professionalDetailsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Professional details has been created", professionalDetailsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Campaign Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(
					new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, "Professional details creation failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	/**
	 * Lists other details one page at a time, mapped to OtherDetailsDto, returning only the page
	 * content.
	 */
	@PostMapping("/candidate/otherDetails/getAll")
	@ApiOperation("Get All Other Details with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Other Details")
	public ResponseEntity<?> getAllOtherDetails(@RequestBody PaginationRequest paginationRequest) {
		try {

			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(),
					Sort.by(paginationRequest.getSortBy()));
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "OtherDetails List",
					otherDetailsService.findAll(paginationRequest.getQuery(), paging)
							.map(otherDetails -> new OtherDetailsDto(otherDetails)).getContent()),
					HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Fetches the other details record for a lead id with the shared 404, 406 and 400 mappings.
	 */
	@PostMapping("/candidate/otherDetails/getOtherDetails")
	@ApiOperation("Get Other Details by Lead id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Other Details By Lead Id")
	public ResponseEntity<?> getOtherDetails(@RequestBody IdDto id) {
		try {

			OtherDetails otherDetails = otherDetailsService.findByLeadId(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "Other Details",
					new OtherDetailsDto(otherDetails)), HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves other details and echoes the submitted DTO. Unlike most create handlers, unexpected
	 * failures pass e.getMessage() through with 424.
	 */
	@PostMapping("/candidate/otherDetails")
	@ApiOperation(value = "Create Other Details")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Other Details")
	public ResponseEntity<?> createOtherDetails(@RequestBody OtherDetailsDto otherDetailsDto) {
		try {
			otherDetailsService.save(otherDetailsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE,
					"Other Details has been created", otherDetailsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, Boolean.TRUE,
					"Campaign Lead creation failed due to data already exist", null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.FAILED_DEPENDENCY);
		}

	}

	@PostMapping("/Candidate/getForm1A")
	@ApiOperation("Get Form 1A by id")
	@AuditLogs(isRequest = false, isResponse = true, service = "Form 1A By Id")
	public ResponseEntity<?> getForm1A(@Valid @RequestBody IdDto id) {
		try {

			// All rendering happens inside generateForm1APDF; this handler only wraps the returned
			// string in a PDFDto.
			String PDFBase64 = pdfService.generateForm1APDF(id.getId());

			return new ResponseEntity<>(
					new ApiResponse(HttpStatus.OK.value(), Boolean.TRUE, "PDF Base64", new PDFDto(PDFBase64)),
					HttpStatus.OK);
		} catch (ResourceNotFoundException u) {
			// An id with no matching data is expected to surface as ResourceNotFoundException and
			// is answered with 404.
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, Boolean.TRUE, u.getMessage(), null),
					HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			// Any other rendering or lookup failure returns 400 with the exception message; no 424
			// path exists for this endpoint.
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, Boolean.TRUE, e.getMessage(), null),
					HttpStatus.BAD_REQUEST);
		}
	}

}
