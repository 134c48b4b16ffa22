/*
 * Serves master reference data over HTTP for thirteen record kinds, from bank and city masters
 * through SMS logs, training institutes and document masters, by handing each request to that
 * kind's injected service. Every kind has three POST handlers: a paged list, a single-record
 * lookup keyed by the id field of an IdDto, and a create that passes the request DTO to the
 * service's save. Results are turned into DTOs and wrapped in an ApiResponse inside a
 * ResponseEntity. The HTTP status depends on which exception, if any, the service threw. Each
 * handler catches every Exception inside its own body, and the handlers share only the injected
 * services, so they can be called in any order.
 */
package com.prilaTor.modules.masters.controller;

import com.prilaTor.annotation.AuditLogs;
import com.prilaTor.constant.StatusCode;
import com.prilaTor.exception.InvalidArgument;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.payload.IdDto;
import com.prilaTor.modules.auth.payload.request.ApiResponse;
import com.prilaTor.modules.auth.payload.request.PaginationRequest;
import com.prilaTor.modules.interview.service.InterviewStepsService;
import com.prilaTor.modules.masters.model.BankMaster;
import com.prilaTor.modules.masters.model.CityMaster;
import com.prilaTor.modules.masters.model.DistrictMaster;
import com.prilaTor.modules.masters.model.DocumentMaster;
import com.prilaTor.modules.masters.model.ExamCenter;
import com.prilaTor.modules.masters.model.ExamLocation;
import com.prilaTor.modules.masters.model.Insurance;
import com.prilaTor.modules.masters.model.OfficeMaster;
import com.prilaTor.modules.masters.model.Pincode;
import com.prilaTor.modules.masters.model.Sms;
import com.prilaTor.modules.masters.model.SmsLogs;
import com.prilaTor.modules.masters.model.TrainingInstitute;
import com.prilaTor.modules.masters.model.TrainingInstituteLocation;
import com.prilaTor.modules.masters.payload.BankMasterDto;
import com.prilaTor.modules.masters.payload.CityMasterDto;
import com.prilaTor.modules.masters.payload.DistrictMasterDto;
import com.prilaTor.modules.masters.payload.DocumentMasterDto;
import com.prilaTor.modules.masters.payload.ExamCenterDto;
import com.prilaTor.modules.masters.payload.ExamLocationDto;
import com.prilaTor.modules.masters.payload.InsuranceDto;
import com.prilaTor.modules.masters.payload.OfficeMasterDto;
import com.prilaTor.modules.masters.payload.PincodeDto;
import com.prilaTor.modules.masters.payload.SmsDto;
import com.prilaTor.modules.masters.payload.SmsLogsDto;
import com.prilaTor.modules.masters.payload.TrainingInstituteDto;
import com.prilaTor.modules.masters.payload.TrainingInstituteLocationDto;
import com.prilaTor.modules.masters.service.BankMasterService;
import com.prilaTor.modules.masters.service.CityMasterService;
import com.prilaTor.modules.masters.service.DistrictMasterService;
import com.prilaTor.modules.masters.service.DocumentMasterService;
import com.prilaTor.modules.masters.service.ExamCenterService;
import com.prilaTor.modules.masters.service.ExamLocationService;
import com.prilaTor.modules.masters.service.InsuranceService;
import com.prilaTor.modules.masters.service.OfficeMasterService;
import com.prilaTor.modules.masters.service.PincodeService;
import com.prilaTor.modules.masters.service.SmsLogsService;
import com.prilaTor.modules.masters.service.SmsService;
import com.prilaTor.modules.masters.service.TrainingInstituteLocationService;
import com.prilaTor.modules.masters.service.TrainingInstituteService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.stream.Collectors;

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

/**
 * All routes share the /api/v1 prefix, and every handler is mapped with PostMapping, reads
 * included. Paging values, filters and ids therefore arrive as a JSON request body bound by
 * RequestBody, not as URL parameters.
 */
@RestController
@RequestMapping("/api/v1")
@Api(description = "Master API")
public class MasterController {

	private static final Logger LOG = LoggerFactory.getLogger(MasterController.class);

	@Autowired
	InterviewStepsService interviewStepsService;

	/**
	 * Services are injected into fields, so Spring fills them after construction. A
	 * MasterController created with new outside a Spring context has null services, and each
	 * handler would end up in its catch-all branch.
	 */
	@Autowired
	BankMasterService bankMasterService;

	@Autowired
	CityMasterService cityMasterService;

	@Autowired
	DistrictMasterService districtMasterService;

	@Autowired
	ExamCenterService examCenterService;

	@Autowired
	ExamLocationService examLocationService;

	@Autowired
	InsuranceService insuranceService;

	@Autowired
	OfficeMasterService officeMasterService;

	@Autowired
	PincodeService pincodeService;

	@Autowired
	SmsService smsService;

	@Autowired
	SmsLogsService smsLogsService;

	@Autowired
	TrainingInstituteService trainingInstituteService;

	@Autowired
	TrainingInstituteLocationService trainingInstituteLocationService;

	@Autowired
	DocumentMasterService documentMasterService;

	/**
	 * Returns one page of bank masters as a plain list of BankMasterDto objects in the ApiResponse
	 * data field. The page index is zero-based, so pageNo 2 with pageSize 10 asks for the 21st to
	 * 30th matching rows in the requested sort. An empty page from the service still produces 200
	 * with an empty list; only exceptions change the status.
	 */
	@PostMapping("/masters/bankMaster/getAll")
	@ApiOperation(value = "Get Bank Master Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Bank Master Data")
	public ResponseEntity<?> getAllBankMaster(@RequestBody PaginationRequest paginationRequest) {
		try {
			// PageRequest.of checks its arguments at once. A negative pageNo or a pageSize below 1
			// throws IllegalArgumentException here, before either service method runs, and the
			// catch-all answers it with 424 FAILED_DEPENDENCY.
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			// The date decides the search mode. Null sends the query text to findAll, while any
			// non-null date calls findByDate with the same paging and leaves the query text
			// unused.
			if(paginationRequest.getDate() == null) {
				// Page.map converts each BankMaster through the BankMasterDto constructor while
				// keeping the page structure. getContent then pulls out just the converted list
				// for the response.
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Bank Master Data List",
						bankMasterService.findAll(paginationRequest.getQuery(), paging)
						.map(bankMaster -> new BankMasterDto(bankMaster))
						.getContent()), HttpStatus.OK);
			} else {
				// Page metadata such as total count is dropped on both branches, because only the
				// content is returned.
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Bank Master Data List",
						bankMasterService.findByDate(paginationRequest.getDate(), paging).stream().map(bankMaster -> new BankMasterDto(bankMaster))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			// printStackTrace writes the failure to standard error. The caller receives 424 with
			// the exception's message, which is null for an exception created without one, leaving
			// the message field null.
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * The twelve other single-record lookups call findById, but this one passes the IdDto id to
	 * findByStrneftcode. The id field must therefore hold that lookup value rather than a primary
	 * key.
	 */
	@PostMapping("/masters/bankMaster/getbankMaster")
	@ApiOperation(value = "Get Bank Masters Data by IFSC code")
	@AuditLogs(isRequest = true, isResponse = true, service = "Bank Master Data By IFSC code")
	public ResponseEntity<?> getBankMaster(@RequestBody IdDto id) {
		try {
			// The entity is converted into a BankMasterDto before it leaves the controller, so the
			// response exposes the DTO's fields, not the persistent object.
			BankMaster bankMaster = bankMasterService.findByStrneftcode(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Bank Master Data",
					new BankMasterDto(bankMaster)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			// A missing record is expected to arrive as ResourceNotFoundException and becomes 404
			// with the service's own message. This catch has to stay ahead of catch (Exception),
			// because Java rejects a narrower catch that follows a broader one, and moving it
			// would lose the 404 mapping.
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			// Any other failure in a lookup answers 400 BAD_REQUEST, whereas the list and create
			// handlers answer 424 for their catch-all case.
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves the posted DTO through the service and, on success, echoes that same DTO object back
	 * rather than anything save returns. The body shows the values the client sent plus any
	 * changes save made to that object.
	 */
	@PostMapping("/masters/bankMaster")
	@ApiOperation(value = "Create Bank Masters Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Bank Masters Data")
	public ResponseEntity<?> createBankMaster(@RequestBody BankMasterDto bankMasterDto) {
		try {
			// The success response is built only after save returns normally. If save throws,
			// nothing is echoed and control moves to the first catch whose type matches.
			bankMasterService.save(bankMasterDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Bank Masters Data has been created", bankMasterDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			// Spring raises DataIntegrityViolationException when the database rejects a write, for
			// example on a unique constraint. Every such case gets 208 ALREADY_REPORTED and this
			// fixed already-exists text, and the exception's own message is dropped.
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Bank Masters Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			// InvalidArgument passes the service's message through with 406 NOT_ACCEPTABLE. Like
			// the integrity catch, it sits before catch (Exception) so it is matched first.
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Same paging, date-branch and error-mapping rules as the bank master list.
	 */
	@PostMapping("/masters/cityMaster/getAll")
	@ApiOperation(value = "Get City Master Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All City Master Data")
	public ResponseEntity<?> getAllCityMaster(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "City Master Data List",
						cityMasterService.findAll(paginationRequest.getQuery(), paging)
						.map(cityMaster -> new CityMasterDto(cityMaster))
						.getContent()), HttpStatus.OK);
			} else {
				// The date branch streams whatever findByDate returns and collects it with
				// Collectors.toList, so that result only needs a stream method. The query branch
				// instead relies on Page.map and getContent.
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "City Master Data List",
						cityMasterService.findByDate(paginationRequest.getDate(), paging).stream().map(cityMaster -> new CityMasterDto(cityMaster))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			// As in every list handler, the catch-all turns service errors and bad paging values
			// alike into 424 with the exception message.
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one city master by primary key through findById and wraps it as a CityMasterDto. A
	 * ResourceNotFoundException becomes 404, and any other exception becomes 400.
	 */
	@PostMapping("/masters/cityMaster/getcityMaster")
	@ApiOperation(value = "Get City Masters Data by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "City Master Data By Id")
	public ResponseEntity<?> getCityMaster(@RequestBody IdDto id) {
		try {
			CityMaster cityMaster = cityMasterService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "City Master Data",
					new CityMasterDto(cityMaster)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			// The 404 message is the exception's own text, so the wording callers see is set by
			// the service that threw it.
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Follows the bank create flow. Success gives 200 with the echoed DTO, a constraint violation
	 * gives 208, InvalidArgument gives 406 and anything else gives 424.
	 */
	@PostMapping("/masters/cityMaster")
	@ApiOperation(value = "Create City Masters Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create City Masters Data")
	public ResponseEntity<?> createCityMaster(@RequestBody CityMasterDto cityMasterDto) {
		try {
			cityMasterService.save(cityMasterDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "City Masters Data has been created", cityMasterDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "City Masters Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Example: pageNo 0, pageSize 25 and a sortBy naming a district property return at most the
	 * first 25 district masters matching the query text. They come back ordered by that property
	 * and converted to DistrictMasterDto.
	 */
	@PostMapping("/masters/districtMaster/getAll")
	@ApiOperation(value = "Get District Master Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All District Master Data")
	public ResponseEntity<?> getAllDistrictMaster(@RequestBody PaginationRequest paginationRequest) {
		try {
			// Sort.by takes sortBy as given, and the property name is not checked in this
			// controller. If the service's query cannot sort on it, the resulting exception lands
			// in the catch-all.
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "District Master Data List",
						districtMasterService.findAll(paginationRequest.getQuery(), paging)
						.map(districtMaster -> new DistrictMasterDto(districtMaster))
						.getContent()), HttpStatus.OK);
			} else {
				// The request's date object goes to findByDate unchanged; how it is compared with
				// stored rows is decided by the service.
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "District Master Data List",
						districtMasterService.findByDate(paginationRequest.getDate(), paging).stream().map(districtMaster -> new DistrictMasterDto(districtMaster))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			// Malformed paging and service failures share this 424, so the status alone does not
			// tell a caller which of the two happened; only the message does.
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one district master by id. Among the district handlers, only this lookup catches
	 * ResourceNotFoundException and reports a missing record as 404.
	 */
	@PostMapping("/masters/districtMaster/getdistrictMaster")
	@ApiOperation(value = "Get District Masters Data by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "District Master Data By Id")
	public ResponseEntity<?> getDistrictMaster(@RequestBody IdDto id) {
		try {
			DistrictMaster districtMaster = districtMasterService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "District Master Data",
					new DistrictMasterDto(districtMaster)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * A body that Spring cannot bind to DistrictMasterDto is rejected during message conversion,
	 * before this method runs. None of these catches see it, and no ApiResponse is built for it.
	 */
	@PostMapping("/masters/districtMaster")
	@ApiOperation(value = "Create District Masters Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create District Masters Data")
	public ResponseEntity<?> createDistrictMaster(@RequestBody DistrictMasterDto districtMasterDto) {
		try {
			// Whether a repeated district is stored or rejected depends on the service and the
			// database constraints; this handler only maps the outcome to a status.
			districtMasterService.save(districtMasterDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "District Masters Data has been created", districtMasterDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "District Masters Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Exam center list. A date in the request bypasses the query text.
	 */
	@PostMapping("/masters/examCenter/getAll")
	@ApiOperation(value = "Get Exam Center Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Exam Center Data")
	public ResponseEntity<?> getAllExamCenter(@RequestBody PaginationRequest paginationRequest) {
		try {
			// Each request builds its own Pageable, so paging values from one call never carry
			// over to the next.
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Exam Center Data List",
						examCenterService.findAll(paginationRequest.getQuery(), paging)
						.map(examCenter -> new ExamCenterDto(examCenter))
						.getContent()), HttpStatus.OK);
			} else {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Exam Center Data List",
						examCenterService.findByDate(paginationRequest.getDate(), paging).stream().map(examCenter -> new ExamCenterDto(examCenter))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one exam center by id. The statuses match the other id lookups; only the DTO type and
	 * message text differ.
	 */
	@PostMapping("/masters/examCenter/getexamCenter")
	@ApiOperation(value = "Get Exam Centers Data by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Exam Center Data By Id")
	public ResponseEntity<?> getExamCenter(@RequestBody IdDto id) {
		try {
			ExamCenter examCenter = examCenterService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Exam Center Data",
					new ExamCenterDto(examCenter)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Saves an exam center from the posted DTO. A validation failure signalled as InvalidArgument
	 * reaches the caller as 406 with the service's message, while a database constraint violation
	 * reaches it as 208 with fixed text.
	 */
	@PostMapping("/masters/examCenter")
	@ApiOperation(value = "Create Exam Centers Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Exam Centers Data")
	public ResponseEntity<?> createExamCenter(@RequestBody ExamCenterDto examCenterDto) {
		try {
			examCenterService.save(examCenterDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Exam Centers Data has been created", examCenterDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Exam Centers Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * With a null date, findAll receives the query text together with the paging. A null or empty
	 * query is passed on as is, and what it matches is left to the service.
	 */
	@PostMapping("/masters/examLocation/getAll")
	@ApiOperation(value = "Get Exam Location Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Exam Location Data")
	public ResponseEntity<?> getAllExamLocation(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Exam Location Data List",
						examLocationService.findAll(paginationRequest.getQuery(), paging)
						.map(examLocation -> new ExamLocationDto(examLocation))
						.getContent()), HttpStatus.OK);
			} else {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Exam Location Data List",
						examLocationService.findByDate(paginationRequest.getDate(), paging).stream().map(examLocation -> new ExamLocationDto(examLocation))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one exam location by id and returns it as an ExamLocationDto, or 404 when the service
	 * reports it missing.
	 */
	@PostMapping("/masters/examLocation/getexamLocation")
	@ApiOperation(value = "Get Exam Locations Data by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Exam Location Data By Id")
	public ResponseEntity<?> getExamLocation(@RequestBody IdDto id) {
		try {
			ExamLocation examLocation = examLocationService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Exam Location Data",
					new ExamLocationDto(examLocation)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * On success, both the HTTP status and the body's code are 200, from HttpStatus.OK and
	 * HttpStatus.OK.value(), not 201 Created. The ResponseEntity carries no Location header.
	 */
	@PostMapping("/masters/examLocation")
	@ApiOperation(value = "Create Exam Locations Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Exam Locations Data")
	public ResponseEntity<?> createExamLocation(@RequestBody ExamLocationDto examLocationDto) {
		try {
			examLocationService.save(examLocationDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Exam Locations Data has been created", examLocationDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Exam Locations Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Insurance list.
	 */
	@PostMapping("/masters/insurance/getAll")
	@ApiOperation(value = "Get Insurance Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Insurance Data")
	public ResponseEntity<?> getAllInsurance(@RequestBody PaginationRequest paginationRequest) {
		try {
			// Insurance paging follows the same zero-based rule: pageNo 3 with pageSize 20 starts
			// at the 61st matching record and returns at most 20.
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Insurance Data List",
						insuranceService.findAll(paginationRequest.getQuery(), paging)
						.map(insurance -> new InsuranceDto(insurance))
						.getContent()), HttpStatus.OK);
			} else {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Insurance Data List",
						insuranceService.findByDate(paginationRequest.getDate(), paging).stream().map(insurance -> new InsuranceDto(insurance))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one insurance record by id. A missing one gives 404, and other failures give 400.
	 */
	@PostMapping("/masters/insurance/getinsurance")
	@ApiOperation(value = "Get Insurances Data by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Insurance Data By Id")
	public ResponseEntity<?> getInsurance(@RequestBody IdDto id) {
		try {
			Insurance insurance = insuranceService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Insurance Data",
					new InsuranceDto(insurance)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Creates an insurance record. The response data is the request DTO object, so server-assigned
	 * values appear in it only if save writes them into that object.
	 */
	@PostMapping("/masters/insurance")
	@ApiOperation(value = "Create Insurance Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Insurances Data")
	public ResponseEntity<?> createInsurance(@RequestBody InsuranceDto insuranceDto) {
		try {
			insuranceService.save(insuranceDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Insurances Data has been created", insuranceDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Insurances  Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Lists office masters. Apart from the service and DTO, only the message string changes from
	 * the other list handlers.
	 */
	@PostMapping("/masters/officeMaster/getAll")
	@ApiOperation(value = "Get Office Master Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All OfficeMaster Data")
	public ResponseEntity<?> getAllOfficeMaster(@RequestBody PaginationRequest paginationRequest) {
		try {
			// Both branches share this Pageable, so pageNo and pageSize mean the same for a date
			// search. For example, pageNo 1 with pageSize 50 returns the 51st to 100th rows
			// matching the date.
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Office Master Data List",
						officeMasterService.findAll(paginationRequest.getQuery(), paging)
						.map(officeMaster -> new OfficeMasterDto(officeMaster))
						.getContent()), HttpStatus.OK);
			} else {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Office Master Data List",
						officeMasterService.findByDate(paginationRequest.getDate(), paging).stream().map(officeMaster -> new OfficeMasterDto(officeMaster))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one office master by id and converts the entity with the OfficeMasterDto constructor
	 * before returning it.
	 */
	@PostMapping("/masters/officeMaster/getofficeMaster")
	@ApiOperation(value = "Get Office Master Data by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "OfficeMaster Data By Id")
	public ResponseEntity<?> getOfficeMaster(@RequestBody IdDto id) {
		try {
			OfficeMaster officeMaster = officeMasterService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Office Master Data",
					new OfficeMasterDto(officeMaster)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Creates an office master with the same four-way status mapping as the other create handlers:
	 * 200, 208, 406 or 424.
	 */
	@PostMapping("/masters/officeMaster")
	@ApiOperation(value = "Create Office Master Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Office Master Data")
	public ResponseEntity<?> createOfficeMaster(@RequestBody OfficeMasterDto officeMasterDto) {
		try {
			officeMasterService.save(officeMasterDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Office Master Data has been created", officeMasterDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Office Master  Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Lists pincodes. There is no ResourceNotFoundException catch here, so if a list call threw
	 * one it would come back as 424 from the catch-all, not as 404.
	 */
	@PostMapping("/masters/pincode/getAll")
	@ApiOperation(value = "Get Pincode Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Pincode Data")
	public ResponseEntity<?> getAllPincode(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Pincode Data List",
						pincodeService.findAll(paginationRequest.getQuery(), paging)
						.map(pincode -> new PincodeDto(pincode))
						.getContent()), HttpStatus.OK);
			} else {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Pincode  Data List",
						pincodeService.findByDate(paginationRequest.getDate(), paging).stream().map(pincode -> new PincodeDto(pincode))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one pincode by id. The id arrives inside an IdDto body rather than the path, so the
	 * route is the same for every record.
	 */
	@PostMapping("/masters/pincode/getpincode")
	@ApiOperation(value = "Get Pincode Data by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Pincode Data By Id")
	public ResponseEntity<?> getPincode(@RequestBody IdDto id) {
		try {
			Pincode pincode = pincodeService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Pincode Data",
					new PincodeDto(pincode)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Creates a pincode from the posted DTO. A second post of the same data is reported as 208
	 * only if a database constraint rejects it.
	 */
	@PostMapping("/masters/pincode")
	@ApiOperation(value = "Create Pincode Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Pincode Data")
	public ResponseEntity<?> createPincode(@RequestBody PincodeDto pincodeDto) {
		try {
			pincodeService.save(pincodeDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Pincodes Data has been created", pincodeDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Pincodes   Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Sms list.
	 */
	@PostMapping("/masters/sms/getAll")
	@ApiOperation(value = "Get Sms Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Sms Data")
	public ResponseEntity<?> getAllSms(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			// A caller walking all SMS records can stop when a page comes back shorter than
			// pageSize. With 230 records and pageSize 100, pages 0 and 1 are full, and page 2
			// holds the last 30.
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Sms Data List",
						smsService.findAll(paginationRequest.getQuery(), paging)
						.map(sms -> new SmsDto(sms))
						.getContent()), HttpStatus.OK);
			} else {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Sms  Data List",
						smsService.findByDate(paginationRequest.getDate(), paging).stream().map(sms -> new SmsDto(sms))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one SMS record by id, returning an SmsDto, or 404 when the service reports it missing.
	 */
	@PostMapping("/masters/sms/getsms")
	@ApiOperation(value = "Get Sms Data by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Sms Data By Id")
	public ResponseEntity<?> getSms(@RequestBody IdDto id) {
		try {
			Sms sms = smsService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Sms Data",
					new SmsDto(sms)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Creates an SMS record. The saved object is not read back, so the echoed DTO is exactly what
	 * the service left in the request object.
	 */
	@PostMapping("/masters/sms")
	@ApiOperation(value = "Create Sms Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Sms Data")
	public ResponseEntity<?> createSms(@RequestBody SmsDto smsDto) {
		try {
			smsService.save(smsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Smss Data has been created", smsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Sms Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Lists SMS log entries, using the same null-date switch between findAll and findByDate as the
	 * other list handlers.
	 */
	@PostMapping("/masters/smsLogs/getAll")
	@ApiOperation(value = "Get SmsLogs Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All SmsLogs Data")
	public ResponseEntity<?> getAllSmsLogs(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "SmsLogs Data List",
						smsLogsService.findAll(paginationRequest.getQuery(), paging)
						.map(smsLogs -> new SmsLogsDto(smsLogs))
						.getContent()), HttpStatus.OK);
			} else {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "SmsLogs  Data List",
						smsLogsService.findByDate(paginationRequest.getDate(), paging).stream().map(smsLogs -> new SmsLogsDto(smsLogs))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one SMS log entry by id. Any failure other than a missing record answers 400.
	 */
	@PostMapping("/masters/smsLogs/getsmsLogs")
	@ApiOperation(value = "Get SmsLogs Data by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "SmsLogs Data By Id")
	public ResponseEntity<?> getSmsLogs(@RequestBody IdDto id) {
		try {
			SmsLogs smsLogs = smsLogsService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "SmsLogs Data",
					new SmsLogsDto(smsLogs)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Creates an SMS log entry through the same save path as the masters. This handler does not
	 * link the entry to an Sms record itself.
	 */
	@PostMapping("/masters/smsLogs")
	@ApiOperation(value = "Create SmsLogs Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create SmsLogs Data")
	public ResponseEntity<?> createSmsLogs(@RequestBody SmsLogsDto smsLogsDto) {
		try {
			smsLogsService.save(smsLogsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Sms Logs Data has been created", smsLogsDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Sms Logs Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Lists training institutes. Each entity passes through the TrainingInstituteDto constructor,
	 * so the DTO decides which fields reach the caller.
	 */
	@PostMapping("/masters/trainingInstitute/getAll")
	@ApiOperation(value = "Get Training Institute Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Training Institute Data")
	public ResponseEntity<?> getAllTrainingInstitute(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Training Institute Data List",
						trainingInstituteService.findAll(paginationRequest.getQuery(), paging)
						.map(trainingInstitute -> new TrainingInstituteDto(trainingInstitute))
						.getContent()), HttpStatus.OK);
			} else {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Training Institute  Data List",
						trainingInstituteService.findByDate(paginationRequest.getDate(), paging).stream().map(trainingInstitute -> new TrainingInstituteDto(trainingInstitute))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one training institute by id and converts it to a TrainingInstituteDto.
	 */
	@PostMapping("/masters/trainingInstitute/gettrainingInstitute")
	@ApiOperation(value = "Get Training Institute Data by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Training Institute Data By Id")
	public ResponseEntity<?> getTrainingInstitute(@RequestBody IdDto id) {
		try {
			TrainingInstitute trainingInstitute = trainingInstituteService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "TrainingInstitute Data",
					new TrainingInstituteDto(trainingInstitute)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Creates a training institute. InvalidArgument yields 406 with the service's message, so the
	 * validation wording is set in the service.
	 */
	@PostMapping("/masters/trainingInstitute")
	@ApiOperation(value = "Create Training Institute Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Training Institute Data")
	public ResponseEntity<?> createTrainingInstitute(@RequestBody TrainingInstituteDto trainingInstituteDto) {
		try {
			trainingInstituteService.save(trainingInstituteDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Training Institutes Data has been created", trainingInstituteDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Training Institutes Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Training institute location list.
	 */
	@PostMapping("/masters/trainingInstituteLocation/getAll")
	@ApiOperation(value = "Get Training Institute Location Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Training Institute Location Data")
	public ResponseEntity<?> getAllTrainingInstituteLocation(@RequestBody PaginationRequest paginationRequest) {
		try {
			// The same Pageable serves both branches, so the requested sort order applies to the
			// date search too.
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Training Institute Location Data List",
						trainingInstituteLocationService.findAll(paginationRequest.getQuery(), paging)
						.map(trainingInstituteLocation -> new TrainingInstituteLocationDto(trainingInstituteLocation))
						.getContent()), HttpStatus.OK);
			} else {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Training Institute Location Data List",
						trainingInstituteLocationService.findByDate(paginationRequest.getDate(), paging).stream().map(trainingInstituteLocation -> new TrainingInstituteLocationDto(trainingInstituteLocation))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one training institute location by id. A missing record gives 404, and other
	 * exceptions give 400.
	 */
	@PostMapping("/masters/trainingInstituteLocation/gettrainingInstituteLocation")
	@ApiOperation(value = "Get Training Institute Location Data by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Training Institute Location Data By Id")
	public ResponseEntity<?> getTrainingInstituteLocation(@RequestBody IdDto id) {
		try {
			TrainingInstituteLocation trainingInstituteLocation = trainingInstituteLocationService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "TrainingInstituteLocation Data",
					new TrainingInstituteLocationDto(trainingInstituteLocation)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Creates a training institute location and echoes the posted DTO on success.
	 */
	@PostMapping("/masters/trainingInstituteLocation")
	@ApiOperation(value = "Create Training Institute Location Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Training Institute Location Data")
	public ResponseEntity<?> createTrainingInstituteLocation(@RequestBody TrainingInstituteLocationDto trainingInstituteLocationDto) {
		try {
			trainingInstituteLocationService.save(trainingInstituteLocationDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Training Institute Locations Data has been created", trainingInstituteLocationDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Training Institute Locations Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Lists document masters, converting each to a DocumentMasterDto. The response label is the
	 * same on both branches.
	 */
	@PostMapping("/masters/documentMaster/getAll")
	@ApiOperation(value = "Get Document Master Data with pagination")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Document Master Location Data")
	public ResponseEntity<?> getAllDocumentMaster(@RequestBody PaginationRequest paginationRequest) {
		try {
			Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
			if(paginationRequest.getDate() == null) {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Document Master  Data List",
						documentMasterService.findAll(paginationRequest.getQuery(), paging)
						.map(documentMaster -> new DocumentMasterDto(documentMaster))
						.getContent()), HttpStatus.OK);
			} else {
				return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Document Master  Data List",
						documentMasterService.findByDate(paginationRequest.getDate(), paging).stream().map(documentMaster -> new DocumentMasterDto(documentMaster))
						.collect(Collectors.toList())), HttpStatus.OK);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

	/**
	 * Reads one document master by id, returning 404 when the service throws
	 * ResourceNotFoundException.
	 */
	@PostMapping("/masters/documentMaster/getdocumentMaster")
	@ApiOperation(value = "Get Document MasterData by id")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get Document Master Data By Id")
	public ResponseEntity<?> getDocumentMaster(@RequestBody IdDto id) {
		try {
			DocumentMaster documentMaster = documentMasterService.findById(id.getId());

			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Document Master Data",
					new DocumentMasterDto(documentMaster)), HttpStatus.OK);
		} catch (ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND, true, e.getMessage(), null), HttpStatus.NOT_FOUND);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.BAD_REQUEST);
		}
	}

	/**
	 * Creates a document master. As in every create handler, the response echoes the request DTO
	 * and maps failures to 208, 406 or 424.
	 */
	@PostMapping("/masters/documentMaster")
	@ApiOperation(value = "Create Training Institute Location Data")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Get Document Master Data")
	public ResponseEntity<?> createdocumentMaster(@RequestBody DocumentMasterDto documentMasterDto) {
		try {
			documentMasterService.save(documentMasterDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Document Master Data has been created", documentMasterDto), HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Document Master Data creation failed due to data already exist" , null), HttpStatus.ALREADY_REPORTED);
		} catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, e.getMessage(), null), HttpStatus.FAILED_DEPENDENCY);
		}
	}

}
