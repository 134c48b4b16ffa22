/*
 * Records the outcome of a lead's interview as one LeadInterviewResults record plus one
 * InterviewQuestionResults row per answered question. addInterviewResults updates or creates the
 * parent record and saves it to get its id. It then resolves, links and saves each question
 * result, writing the generated ids back into the request object that it returns. findByLeadId
 * finds the result through its lead rather than its own id.
 */
package com.prilaTor.modules.interview.service.impl;

import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.model.User;
import com.prilaTor.modules.auth.service.UserService;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.interview.model.InterviewQuestionResults;
import com.prilaTor.modules.interview.model.InterviewQuestions;
import com.prilaTor.modules.interview.model.LeadInterviewResults;
import com.prilaTor.modules.interview.payload.AddInterviewResults;
import com.prilaTor.modules.interview.payload.InterviewQuestionResultsDto;
import com.prilaTor.modules.interview.repository.InterviewQuestionResultsRepository;
import com.prilaTor.modules.interview.repository.InterviewResultsRepository;
import com.prilaTor.modules.interview.service.InterviewQuestionResultsService;
import com.prilaTor.modules.interview.service.InterviewQuestionsService;
import com.prilaTor.modules.interview.service.InterviewResultsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class InterviewResultsServiceImpl implements InterviewResultsService{
	
	@Autowired
	private LeadsService leadsService;
	
	@Autowired
	private InterviewResultsRepository interviewResultsRepository;
	
	@Autowired
	private UserService userService;
	
	@Autowired
	private InterviewQuestionResultsService interviewQuestionResultsService;
	
	@Autowired
	private InterviewQuestionsService interviewQuestionsService;
	
	@Autowired
	private InterviewQuestionResultsRepository interviewQuestionResultsRepository;
	
	@Autowired
	private InterviewResultsService interviewResultsService;

	@Override
	public AddInterviewResults addInterviewResults(AddInterviewResults interviewResults) {
		
		LeadInterviewResults leadInterviewResults = null;
		// An id in the request means update; a new record is built only when no id was sent or the
		// lookup gave back null.
		if(interviewResults.getId() != null) {
			leadInterviewResults = interviewResultsService.findById(interviewResults.getId());
		}
		if(leadInterviewResults == null){
			// The lead is set only on a new record, so on an update the leadId in the request is
			// ignored.
			leadInterviewResults = new LeadInterviewResults();
			//lead id
			Leads leads = leadsService.findById(interviewResults.getLeadId());
			leadInterviewResults.setLeadId(leads);
		}
		
		//user id
		User user = userService.findById(interviewResults.getUserId());
		
		// The user is looked up on every call, and these fields are overwritten from the request
		// each time, nulls included.
		leadInterviewResults.setCandidateTypeRecomm(interviewResults.getCandidateTypeRecomm());
		leadInterviewResults.setDateOfInterview(interviewResults.getDateOfInterview());
		leadInterviewResults.setFinancialScheme(interviewResults.getFinancialScheme());
		leadInterviewResults.setOutOfScore(interviewResults.getOutOfScore());
		leadInterviewResults.setRemark(interviewResults.getRemark());
		leadInterviewResults.setTotalScore(interviewResults.getTotalScore());
		leadInterviewResults.setUserId(user);
		
		// The parent is saved before the loop so its id exists when question results are linked to
		// it; that id is also copied into the request object returned to the caller.
		leadInterviewResults = interviewResultsRepository.save(leadInterviewResults);		
		interviewResults.setId(leadInterviewResults.getId());
		
		for(int cnt=0;cnt < interviewResults.getInterviewQuestionResults().size(); cnt++){
		
			InterviewQuestionResults interviewQuestionResults = null;
			InterviewQuestionResultsDto interviewQuestionResultsDto = interviewResults.getInterviewQuestionResults().get(cnt);		
			
			// A result with an id must already exist and takes the DTO's values; one without is
			// built from the DTO. Either way the question it answers is looked up by questionId
			// and must exist.
			if(	interviewQuestionResultsDto.getId() != null ) {
				// Update the existing record with the request values
				interviewQuestionResults = interviewQuestionResultsService.findById(interviewQuestionResultsDto.getId());				
				interviewQuestionResults.interviewQuestionResultsSave(interviewQuestionResultsDto);
			}else {
				interviewQuestionResults = new InterviewQuestionResults(interviewQuestionResultsDto);
			}
	
			InterviewQuestions questionId = interviewQuestionsService.findById(interviewQuestionResultsDto.getQuestionId());
			
			interviewQuestionResults.setQuestionId(questionId);
			// Each child is linked to the saved parent and saved on its own, which gives it the
			// generated id copied back into the DTO below.
			interviewQuestionResults.setInterviewResultId(leadInterviewResults);
			interviewQuestionResults =  interviewQuestionResultsRepository.save(interviewQuestionResults);
			
			leadInterviewResults.getInterviewQuestionResult().add(interviewQuestionResults);

			//Setting output values
			interviewQuestionResultsDto.setId(interviewQuestionResults.getId());
			if(interviewQuestionResults.getInterviewResultId() != null) {
				interviewQuestionResultsDto.setInterviewResultId(interviewQuestionResults.getInterviewResultId().getId());
			}	
			// The DTO is the same element already at this index, so the list keeps its order and
			// size; a request with three results returns three DTOs, each now carrying its id and
			// interviewResultId.
			interviewResults.getInterviewQuestionResults().set(cnt, interviewQuestionResultsDto);
		}				
		return interviewResults;
	}

	@Override
	public LeadInterviewResults findById(String id) {
		return interviewResultsRepository.findById(id).orElseThrow(() -> new ResourceNotFoundException("Interview Result", "id", id));
		
	}

	@Override
	public LeadInterviewResults findByLeadId(String id) {
		// The repository query takes a lead entity, so a new Leads carrying only the given id is
		// passed in; a missing result raises ResourceAccessException rather than the
		// ResourceNotFoundException used by findById.
		Leads leads = new Leads();
		leads.setId(id);
		return interviewResultsRepository.findByLeadId(leads).orElseThrow(() -> new ResourceAccessException("Interview Results details not found by Lead id " + id));
	}

}
