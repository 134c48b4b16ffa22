/*
 * Exposes the interview hierarchy over HTTP: steps hold groups, groups hold questions, questions
 * hold options, and a separate endpoint records interview results. Every handler is a POST with a
 * JSON body. Each handler delegates to exactly one of five injected services and wraps the outcome
 * in an ApiResponse inside a ResponseEntity. List handlers turn a PaginationRequest into a
 * Pageable and return only the page's items. Single-item and mutation handlers translate service
 * exceptions into HTTP statuses. The controller keeps no state of its own beyond the logger and
 * the service references.
 */
package com.prilaTor.modules.interview.controller;

import com.prilaTor.annotation.AuditLogs;
import com.prilaTor.constant.StatusCode;
import com.prilaTor.exception.InvalidArgument;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.payload.IdDto;
import com.prilaTor.modules.auth.payload.request.ApiResponse;
import com.prilaTor.modules.auth.payload.request.PaginationRequest;
import com.prilaTor.modules.interview.model.InterviewGroups;
import com.prilaTor.modules.interview.model.InterviewQuestionOptions;
import com.prilaTor.modules.interview.model.InterviewQuestions;
import com.prilaTor.modules.interview.model.InterviewSteps;
import com.prilaTor.modules.interview.payload.AddInterviewGroupsInStep;
import com.prilaTor.modules.interview.payload.AddInterviewOptionsInQuestion;
import com.prilaTor.modules.interview.payload.AddInterviewQuestionsInGroup;
import com.prilaTor.modules.interview.payload.AddInterviewResults;
import com.prilaTor.modules.interview.payload.InterviewGroupsDto;
import com.prilaTor.modules.interview.payload.InterviewQuestionOptionsDto;
import com.prilaTor.modules.interview.payload.InterviewQuestionsDto;
import com.prilaTor.modules.interview.payload.InterviewStepsDto;
import com.prilaTor.modules.interview.service.InterviewGroupsService;
import com.prilaTor.modules.interview.service.InterviewQuestionOptionsService;
import com.prilaTor.modules.interview.service.InterviewQuestionsService;
import com.prilaTor.modules.interview.service.InterviewResultsService;
import com.prilaTor.modules.interview.service.InterviewStepsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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
 * Class-level mapping prefixes every route below, so "/interviewSteps/get" is served at
 * "/api/v1/interviewSteps/get".
 */
@RestController
@RequestMapping("/api/v1")
@Api(description = "Interview Questions API")
public class InterviewQuestionsController {

	/**
	 * Used only to print the looked-up or updated entity, so what appears in the log depends on
	 * each entity's toString.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(InterviewQuestionsController.class);
	
	/**
	 * Field injection means Spring fills these after construction; they are still null inside a
	 * constructor, and a controller built with new in a test needs them set by hand.
	 */
	@Autowired
	InterviewStepsService interviewStepsService;
	
	@Autowired
	InterviewGroupsService interviewGroupsService;
	
	@Autowired
	InterviewQuestionsService interviewQuestionsService;
	
	/**
	 * Despite the shorter field name, this is the InterviewQuestionOptionsService; all four
	 * "/interviewOptions" routes go through it.
	 */
	@Autowired
	InterviewQuestionOptionsService interviewOptionsService;
	
	@Autowired
	InterviewResultsService interviewResultsService;
	
	/**
	 * List endpoint for steps; unlike the other handlers it has no try/catch, so any failure from
	 * paging or the service is handled by Spring's default error handling rather than turned into
	 * an ApiResponse.
	 */
	@ApiOperation(value = "Get all steps with pagination")
	@PostMapping(value = "/interviewSteps/get")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get Steps")
	public ResponseEntity<?> getAllSteps(@RequestBody PaginationRequest paginationRequest) {
		// PageRequest.of takes a zero-based page index, so pageNo 2 with pageSize 10 asks for rows
		// 20 through 29. It rejects a negative page or a size below one. Sort.by with property
		// names sorts ascending on them.
		Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
		// The query string and Pageable go to the service, and each entity is mapped with the
		// two-argument InterviewStepsDto constructor (flag true), unlike the one-argument form
		// used for single steps. getContent keeps only this page's items, so total count and page
		// metadata are not in the response.
		return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Steps List",
				interviewStepsService.findAll(paginationRequest.getQuery(), paging).map(interviewSteps -> new InterviewStepsDto(interviewSteps, true)).getContent()),
				HttpStatus.OK);
	}
	
	/**
	 * Fetches one step by the id in the body and returns it as an InterviewStepsDto.
	 */
	@ApiOperation(value = "Get interview step by id")
	@PostMapping(value = "/interviewSteps/getStep")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get Steps By Id")
	public ResponseEntity<?> getStep(@RequestBody IdDto id) {
		try {
			// A missing id is expected to surface as ResourceNotFoundException, which the first
			// catch maps to 404.
			InterviewSteps interviewSteps = interviewStepsService.findById(id.getId());
			// The message is concatenated before info is called, so the entity's toString runs on
			// every request whatever the log level.
			LOG.info("---------->"+interviewSteps);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Interview Step", new InterviewStepsDto(interviewSteps)),HttpStatus.OK);
		}catch(ResourceNotFoundException e) {
			// The success flag in ApiResponse is passed as true here as well as on success, so
			// clients must tell outcomes apart by the HTTP status and StatusCode value.
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND,true,e.getMessage(),null), HttpStatus.NOT_FOUND);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,e.getMessage(),null), HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * Attaches groups to a step as described by the payload and returns the updated step. The
	 * service result, not the request, is what is converted and returned.
	 */
	@ApiOperation(value = "Add groups in interview step by id")
	@PostMapping(value = "/interviewSteps/addGroup")
	@AuditLogs(isRequest = true, isResponse = true, service = "Add Group in Steps")
	public ResponseEntity<?> addGroups(@RequestBody AddInterviewGroupsInStep interviewGroupInStep) {
		try {
			InterviewSteps interviewSteps = interviewStepsService.addGroup(interviewGroupInStep);
			LOG.info("---------->"+interviewSteps);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Interview Step", new InterviewStepsDto(interviewSteps)),HttpStatus.OK);
		}catch(ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND,true,e.getMessage(),null), HttpStatus.NOT_FOUND);
		}catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,e.getMessage(),null), HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * Uses the same payload type as addGroups, so one request shape serves both attaching and
	 * detaching; only the service method differs.
	 */
	@ApiOperation(value = "remove groups from interview steps by id")
	@PostMapping(value = "/interviewSteps/removeGroup")
	@AuditLogs(isRequest = true, isResponse = true, service = "Remove Group in Steps")
	public ResponseEntity<?> removeGroups(@RequestBody AddInterviewGroupsInStep interviewGroupInStep) {
		try {
			// removeGroup returns the step after the change, and that updated step is what the
			// client sees.
			InterviewSteps interviewSteps = interviewStepsService.removeGroup(interviewGroupInStep);
			LOG.info("---------->"+interviewSteps);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Interview Step", new InterviewStepsDto(interviewSteps)),HttpStatus.OK);
		}catch(ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND,true,e.getMessage(),null), HttpStatus.NOT_FOUND);
		}catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,e.getMessage(),null), HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * Creates a step from the submitted DTO. The response echoes the request object itself rather
	 * than anything returned by save.
	 */
	@ApiOperation(value = "Create Step")
	@PostMapping(value = "/interviewSteps")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Step")
	public ResponseEntity<?> createStep(@RequestBody InterviewStepsDto interviewStepsDto) {
		try {
			interviewStepsService.save(interviewStepsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Step has been created", interviewStepsDto),
					HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(
					new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Step creation due to data already exist", null),
					HttpStatus.ALREADY_REPORTED);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,"Step creation failed", null), 
					HttpStatus.FAILED_DEPENDENCY);
		}
	}
	
	/**
	 * Deletes a step by id. There is a single catch, so a failure of any kind, including an id the
	 * service cannot find, comes back as 424 with a fixed message rather than 404.
	 */
	@ApiOperation(value = "Delete Step")
	@PostMapping(value = "/interviewSteps/delete")
	@AuditLogs(isRequest = true, isResponse = true, service = "Delete Step")
	public ResponseEntity<?> deleteStep(@RequestBody IdDto id) {
		try {
			interviewStepsService.delete(id.getId());
			// On success the IdDto from the request is echoed as the payload so the caller can
			// match the response to the id it sent.
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Step has been deleted",id),	HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "Step deletion failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}
	
	/**
	 * Same paging flow as getAllSteps, with no try/catch, but each group uses the one-argument
	 * InterviewGroupsDto constructor.
	 */
	@ApiOperation(value = "Get all Groups with pagination")
	@PostMapping(value = "/interviewGroups/get")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get Groups")
	public ResponseEntity<?> getAllGroups(@RequestBody PaginationRequest paginationRequest) {
		// Same Pageable construction as the steps list; pageNo is zero-based, and pageSize must be
		// at least one or PageRequest.of throws.
		Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
		return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Groups List",
				interviewGroupsService.findAll(paginationRequest.getQuery(), paging).map(interviewGroups -> new InterviewGroupsDto(interviewGroups)).getContent()),
				HttpStatus.OK);
	}
	
	/**
	 * Looks up one group by id; not-found maps to 404, and any other exception maps to 400
	 * carrying its message.
	 */
	@ApiOperation(value = "Get interview step by id")
	@PostMapping(value = "/interviewGroups/getGroup")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get Group by Id")
	public ResponseEntity<?> getGroup(@RequestBody IdDto id) {
		try {
			// The entity is converted to InterviewGroupsDto only after a successful lookup, so the
			// catches never see a partly built response.
			InterviewGroups interviewGroups = interviewGroupsService.findById(id.getId());
			LOG.info("---------->"+interviewGroups);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Interview Group", new InterviewGroupsDto(interviewGroups)),HttpStatus.OK);
		}catch(ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND,true,e.getMessage(),null), HttpStatus.NOT_FOUND);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,e.getMessage(),null), HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * Creates a group from the DTO with the same status mapping as createStep: 200 echoing the
	 * request, 208 on a constraint violation, 424 otherwise.
	 */
	@ApiOperation(value = "Create Group")
	@PostMapping(value = "/interviewGroups")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Grpoup")
	public ResponseEntity<?> createGroup(@RequestBody InterviewGroupsDto interviewGroupsDto) {
		try {
			interviewGroupsService.save(interviewGroupsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Group has been created", interviewGroupsDto),
					HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(
					new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Group creation due to data already exist", null),
					HttpStatus.ALREADY_REPORTED);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,"Group creation failed", null), 
					HttpStatus.FAILED_DEPENDENCY);
		}
	}
	
	/**
	 * Attaches questions to a group per the payload and returns the updated group, mapped 404, 406
	 * or 400 on failure.
	 */
	@ApiOperation(value = "Add questions in interview group by id")
	@PostMapping(value = "/interviewGroups/addQuestion")
	@AuditLogs(isRequest = true, isResponse = true, service = "Add Question in Group")
	public ResponseEntity<?> addQuestions(@RequestBody AddInterviewQuestionsInGroup interviewQuestionInGroup) {
		try {
			// The group returned by addQuestion reflects the change and is what gets converted for
			// the response.
			InterviewGroups interviewGroups = interviewGroupsService.addQuestion(interviewQuestionInGroup);
			LOG.info("---------->"+interviewGroups);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Interview Group", new InterviewGroupsDto(interviewGroups)),HttpStatus.OK);
		}catch(ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND,true,e.getMessage(),null), HttpStatus.NOT_FOUND);
		}catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,e.getMessage(),null), HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * Detaches questions using the same payload type as addQuestions; only the service call
	 * differs.
	 */
	@ApiOperation(value = "remove questions from interview groups by id")
	@PostMapping(value = "/interviewGroups/removeQuestion")
	@AuditLogs(isRequest = true, isResponse = true, service = "Remove Question in Group")
	public ResponseEntity<?> removeQuestions(@RequestBody AddInterviewQuestionsInGroup interviewQuestionInGroup) {
		try {
			InterviewGroups interviewGroups = interviewGroupsService.removeQuestion(interviewQuestionInGroup);
			LOG.info("---------->"+interviewGroups);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Interview Group", new InterviewGroupsDto(interviewGroups)),HttpStatus.OK);
		}catch(ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND,true,e.getMessage(),null), HttpStatus.NOT_FOUND);
		}catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,e.getMessage(),null), HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * Deletes a group by id; every failure collapses into 424 with a fixed message, and there is
	 * no not-found branch.
	 */
	@ApiOperation(value = "Delete Group")
	@PostMapping(value = "/interviewGroups/delete")
	@AuditLogs(isRequest = true, isResponse = true, service = "Delete Group")
	public ResponseEntity<?> deleteGroup(@RequestBody IdDto id) {
		try {
			interviewGroupsService.delete(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Group has been deleted",id),	HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "Group deletion failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}
	
	/**
	 * Paged list of questions, built the same way as the other lists and returning only the page's
	 * content without paging metadata.
	 */
	@ApiOperation(value = "Get all Questions with pagination")
	@PostMapping(value = "/interviewQuestions/get")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Questions")
	public ResponseEntity<?> getAllQuestions(@RequestBody PaginationRequest paginationRequest) {
		// Same zero-based page index and ascending sort as the other list handlers, for example
		// pageNo 0 and pageSize 5 for the first five questions.
		Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
		return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Questions List",
				interviewQuestionsService.findAll(paginationRequest.getQuery(), paging).map(interviewQuestions -> new InterviewQuestionsDto(interviewQuestions))
				.getContent()),HttpStatus.OK);
	}
	
	/**
	 * Looks up one question by id and returns it as an InterviewQuestionsDto, mapping not-found to
	 * 404 and anything else to 400.
	 */
	@ApiOperation(value = "Get interview step by id")
	@PostMapping(value = "/interviewQuestions/getQuestion")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get Question by Id")
	public ResponseEntity<?> getQuestion(@RequestBody IdDto id) {
		try {
			InterviewQuestions interviewQuestions = interviewQuestionsService.findById(id.getId());
			LOG.info("---------->"+interviewQuestions);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Interview Question", new InterviewQuestionsDto(interviewQuestions)),HttpStatus.OK);
		}catch(ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND,true,e.getMessage(),null), HttpStatus.NOT_FOUND);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,e.getMessage(),null), HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * Creates a question from the DTO and echoes the submitted object on success. A constraint
	 * violation yields 208; other failures yield 424.
	 */
	@ApiOperation(value = "Create Question")
	@PostMapping(value = "/interviewQuestions")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Questions")
	public ResponseEntity<?> createQuestion(@RequestBody InterviewQuestionsDto interviewQuestionsDto) {
		try {
			interviewQuestionsService.save(interviewQuestionsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Question has been created", interviewQuestionsDto),
					HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(
					new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Question creation due to data already exist", null),
					HttpStatus.ALREADY_REPORTED);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,"Question creation failed", null), 
					HttpStatus.FAILED_DEPENDENCY);
		}
	}
	
	/**
	 * Attaches options to a question per the payload and returns the updated question.
	 */
	@ApiOperation(value = "Add options in interview question by id")
	@PostMapping(value = "/interviewQuestions/addOption")
	@AuditLogs(isRequest = true, isResponse = true, service = "Add Option in Questions")
	public ResponseEntity<?> addOptions(@RequestBody AddInterviewOptionsInQuestion interviewOptionInQuestion) {
		try {
			// The service's returned question, not the request payload, drives the response body.
			InterviewQuestions interviewQuestions = interviewQuestionsService.addOption(interviewOptionInQuestion);
			LOG.info("---------->"+interviewQuestions);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Interview Question", new InterviewQuestionsDto(interviewQuestions)),HttpStatus.OK);
		}catch(ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND,true,e.getMessage(),null), HttpStatus.NOT_FOUND);
		}catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,e.getMessage(),null), HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * Detaches options using the same AddInterviewOptionsInQuestion payload as addOptions.
	 */
	@ApiOperation(value = "remove options from interview questions by id")
	@PostMapping(value = "/interviewQuestions/removeOption")
	@AuditLogs(isRequest = true, isResponse = true, service = "Remove Option in Questions")
	public ResponseEntity<?> removeOptions(@RequestBody AddInterviewOptionsInQuestion interviewOptionInQuestion) {
		try {
			InterviewQuestions interviewQuestions = interviewQuestionsService.removeOption(interviewOptionInQuestion);
			LOG.info("---------->"+interviewQuestions);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Interview Question", new InterviewQuestionsDto(interviewQuestions)),HttpStatus.OK);
		}catch(ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND,true,e.getMessage(),null), HttpStatus.NOT_FOUND);
		}catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,e.getMessage(),null), HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * Deletes a question by id; any exception, whatever its cause, becomes 424 with a fixed
	 * message.
	 */
	@ApiOperation(value = "Delete Question")
	@PostMapping(value = "/interviewQuestions/delete")
	@AuditLogs(isRequest = true, isResponse = true, service = "Delete Question")
	public ResponseEntity<?> deleteQuestion(@RequestBody IdDto id) {
		try {
			interviewQuestionsService.delete(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Question has been deleted",id),	HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "Question deletion failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}
	
	/**
	 * Paged list of options through the options service, each mapped to
	 * InterviewQuestionOptionsDto. As with the other lists, paging errors are not caught here.
	 */
	@ApiOperation(value = "Get all Options with pagination")
	@PostMapping(value = "/interviewOptions/get")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get All Options")
	public ResponseEntity<?> getAllOptions(@RequestBody PaginationRequest paginationRequest) {
		// Page index is zero-based, so pageNo 1 with pageSize 20 covers rows 20 through 39.
		Pageable paging = PageRequest.of(paginationRequest.getPageNo(), paginationRequest.getPageSize(), Sort.by(paginationRequest.getSortBy()));
		return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Options List",
				interviewOptionsService.findAll(paginationRequest.getQuery(), paging).map(interviewOptions -> new InterviewQuestionOptionsDto(interviewOptions))
				.getContent()),HttpStatus.OK);
	}
	
	/**
	 * Looks up one option by id; not-found yields 404, any other exception yields 400 with its
	 * message.
	 */
	@ApiOperation(value = "Get interview step by id")
	@PostMapping(value = "/interviewOptions/getOption")
	@AuditLogs(isRequest = true, isResponse = true, service = "Get Option by Id")
	public ResponseEntity<?> getOption(@RequestBody IdDto id) {
		try {
			InterviewQuestionOptions interviewOptions = interviewOptionsService.findById(id.getId());
			LOG.info("---------->"+interviewOptions);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Interview Option", new InterviewQuestionOptionsDto(interviewOptions)),HttpStatus.OK);
		}catch(ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND,true,e.getMessage(),null), HttpStatus.NOT_FOUND);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,e.getMessage(),null), HttpStatus.BAD_REQUEST);
		}
	}
	
	/**
	 * Creates an option and echoes the submitted DTO. A constraint violation gives 208
	 * ALREADY_REPORTED; other failures give 424.
	 */
	@ApiOperation(value = "Create Option")
	@PostMapping(value = "/interviewOptions")
	@AuditLogs(isRequest = true, isResponse = true, service = "Create Option")
	public ResponseEntity<?> createOption(@RequestBody InterviewQuestionOptionsDto interviewOptionsDto) {
		try {
			interviewOptionsService.save(interviewOptionsDto);
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Option has been created", interviewOptionsDto),
					HttpStatus.OK);
		} catch (DataIntegrityViolationException e) {
			return new ResponseEntity<>(
					new ApiResponse(StatusCode.RESOURCE_EXIST, true, "Option creation due to data already exist", null),
					HttpStatus.ALREADY_REPORTED);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,"Option creation failed", null), 
					HttpStatus.FAILED_DEPENDENCY);
		}
	}
	
	/**
	 * Deletes an option by id; a single catch sends every failure to 424 with a fixed message.
	 */
	@ApiOperation(value = "Delete Option")
	@PostMapping(value = "/interviewOptions/delete")
	@AuditLogs(isRequest = true, isResponse = true, service = "Delete Option")
	public ResponseEntity<?> deleteOption(@RequestBody IdDto id) {
		try {
			interviewOptionsService.delete(id.getId());
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Option has been deleted",id),	HttpStatus.OK);
		} catch (Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR, true, "Option deletion failed", null),
					HttpStatus.FAILED_DEPENDENCY);
		}
	}
	
	/**
	 * Records interview results through the results service. The same AddInterviewResults type
	 * serves as both request and response body.
	 */
	@ApiOperation(value = "Add Interview Results")
	@PostMapping(value = "/interviewResults/addInterviewResults")
	@AuditLogs(isRequest = true, isResponse = true, service = "Add Interview Results")
	public ResponseEntity<?> addInterviewResults(@RequestBody AddInterviewResults interviewResults) {
		try {
			// The service returns its own AddInterviewResults, and the response is built from that
			// returned value, not from the request.
			AddInterviewResults interviewResultsResponse = interviewResultsService.addInterviewResults(interviewResults);
			LOG.info("---------->"+interviewResultsResponse);
			// The response payload is another AddInterviewResults constructed from the service
			// result, not the service's instance itself.
			return new ResponseEntity<>(new ApiResponse(HttpStatus.OK.value(), true, "Interview Result", new AddInterviewResults(interviewResultsResponse)),HttpStatus.OK);
		}catch(ResourceNotFoundException e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.RESOURCE_NOT_FOUND,true,e.getMessage(),null), HttpStatus.NOT_FOUND);
		}catch (InvalidArgument e) {
			return new ResponseEntity<>(new ApiResponse(StatusCode.INVALID_ARGUMENT, true, e.getMessage(), null), HttpStatus.NOT_ACCEPTABLE);
		}catch(Exception e) {
			e.printStackTrace();
			return new ResponseEntity<>(new ApiResponse(StatusCode.UNEXPECTED_ERROR,true,e.getMessage(),null), HttpStatus.BAD_REQUEST);
		}
	}
}
