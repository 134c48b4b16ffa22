/*
 * Manages interview questions and the options attached to them, as a Spring service over the
 * question repository and the option service. Lookups and paged searches go straight to the
 * repository. addOption, removeOption and save first load or create the question. They resolve
 * each option DTO by loading it when it carries an id or creating it through the option service
 * otherwise, set or clear the option's back-reference to the question, and save the question last
 * so its option collection is stored.
 */
package com.prilaTor.modules.interview.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.exception.InvalidArgument;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.auth.service.impl.UserServiceImpl;
import com.prilaTor.modules.interview.model.InterviewQuestionOptions;
import com.prilaTor.modules.interview.model.InterviewQuestions;
import com.prilaTor.modules.interview.payload.AddInterviewOptionsInQuestion;
import com.prilaTor.modules.interview.payload.InterviewQuestionOptionsDto;
import com.prilaTor.modules.interview.payload.InterviewQuestionsDto;
import com.prilaTor.modules.interview.repository.InterviewQuestionsRepository;
import com.prilaTor.modules.interview.service.InterviewQuestionOptionsService;
import com.prilaTor.modules.interview.service.InterviewQuestionsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class InterviewQuestionsServiceImpl implements InterviewQuestionsService {

	private static final Logger LOG = LoggerFactory.getLogger(UserServiceImpl.class);

	@Autowired
	private InterviewQuestionsRepository interviewQuestionRepository;
	
	@Autowired
	InterviewQuestionOptionsService interviewOptionsService;	
	
	@Override
	public Page<InterviewQuestions> findAll(List<Condition> query, Pageable pageable) {
		
		// The whole condition list is passed straight to the query builder, which turns a
		// String value for an enum attribute into its constant.
		return interviewQuestionRepository.findAll(QuerySpecification.generateQuery(query),pageable);
	}

	@Override
	public InterviewQuestions findById(String id) {
		// A missing id raises ResourceNotFoundException here, whereas the add, remove and save
		// methods report a missing question with ResourceAccessException.
		return interviewQuestionRepository.findById(id).orElseThrow(() -> new ResourceNotFoundException("Interview Question", "id", id));
	}

	@Override
	public InterviewQuestions addOption(AddInterviewOptionsInQuestion interviewOptionInQuestion) {
	
		InterviewQuestions interviewQuestions = null;
		// A request without a question id is rejected before any lookup or write; with one, the
		// question must exist or ResourceAccessException ends the call before any option is looked
		// at.
		if(interviewOptionInQuestion.getQuestionId() != null) {
			interviewQuestions = interviewQuestionRepository.findById(interviewOptionInQuestion.getQuestionId()).orElseThrow(() -> new ResourceAccessException("Interview Questions not found by " + interviewOptionInQuestion.getQuestionId()));
			
			for(int cnt = 0; cnt < interviewOptionInQuestion.getIntervireOptions().size(); cnt++) {
				InterviewQuestionOptions interviewOption = null;
				InterviewQuestionOptionsDto interviewOptionDto = interviewOptionInQuestion.getIntervireOptions().get(cnt);
				// Options with an id are loaded and must already exist; those without are first
				// created through the option service so they are persisted before being linked. An
				// empty option list leaves the question as it was, though it is still saved.
				if(interviewOptionDto.getId() != null) {
					interviewOption = interviewOptionsService.findById(interviewOptionDto.getId());
				}else {
					interviewOption = interviewOptionsService.save(interviewOptionDto);
				}				
				// Both sides of the link are set: the option points to the question and is added
				// to the question's collection, which the save after the loop stores.
				interviewOption.setQuestionId(interviewQuestions);
				interviewQuestions.getInterviewQuestionOptions().add(interviewOption);
			}
			return interviewQuestionRepository.save(interviewQuestions);
		}else {
		
			throw new InvalidArgument("Question id not found in request body");
		}
	}

	@Override
	public InterviewQuestions removeOption(AddInterviewOptionsInQuestion interviewOptionInQuestion) {
		InterviewQuestions interviewQuestions = null;
		if(interviewOptionInQuestion.getQuestionId() != null) {
			interviewQuestions = interviewQuestionRepository.findById(interviewOptionInQuestion.getQuestionId()).orElseThrow(() -> new ResourceAccessException("Interview Questions not found by " + interviewOptionInQuestion.getQuestionId()));
			
			for(int cnt = 0; cnt < interviewOptionInQuestion.getIntervireOptions().size(); cnt++) 
			{
				InterviewQuestionOptionsDto interviewOptionDto = interviewOptionInQuestion.getIntervireOptions().get(cnt);
				// One entry without an id aborts the whole request with InvalidArgument, and the
				// save after the loop is not reached, including for entries handled earlier in the
				// loop.
				if(interviewOptionDto.getId() == null) {
					throw new InvalidArgument("Option id not found in request body");
				}else {
					// The back-reference is cleared before removal so each removed option no
					// longer points to this question; an id that matches no option changes
					// nothing, and a repeated id finds nothing on its second pass.
					interviewQuestions.getInterviewQuestionOptions().stream().filter(option -> interviewOptionDto.getId().equals(option.getId())).forEach(option -> option.setQuestionId(null));
					interviewQuestions.getInterviewQuestionOptions().removeIf(option -> interviewOptionDto.getId().equals(option.getId()));
				}
			}
			return interviewQuestionRepository.save(interviewQuestions);
		}else {
			throw new InvalidArgument("Question id not found in request body");
		}
	}

	@Override
	public InterviewQuestions save(InterviewQuestionsDto interviewQuestionsDto) {

		InterviewQuestions interviewQuestions = null;
		// An existing question keeps its stored question text, since setQuestion runs only for new
		// questions; the other fields below are copied from the DTO in both cases, nulls included.
		if(interviewQuestionsDto.getId() != null) {
			interviewQuestions =  interviewQuestionRepository.findById(interviewQuestionsDto.getId()).orElseThrow(() ->  new ResourceAccessException("Interview Questions not found by " + interviewQuestionsDto.getId()) );
		}else{
			interviewQuestions = new InterviewQuestions();
			interviewQuestions.setQuestion(interviewQuestionsDto.getQuestion());
		}
		interviewQuestions.setIsRemark(interviewQuestionsDto.getIsRemark());
		interviewQuestions.setType(interviewQuestionsDto.getType());
		interviewQuestions.setStatus(interviewQuestionsDto.getStatus());

		interviewQuestions.setMaxSelect(interviewQuestionsDto.getMaxSelect());
		interviewQuestions.setMinSelect(interviewQuestionsDto.getMinSelect());
		interviewQuestions.setTotalScore(interviewQuestionsDto.getTotalScore());

		interviewQuestions.setQuestionOrder(interviewQuestionsDto.getQuestionOrder());
	
		// The question is saved before its options are resolved so that a new question has an id
		// before any option references it; the second save at the end stores the option links.
		interviewQuestions =  interviewQuestionRepository.save(interviewQuestions);

		// Saving options
		if(interviewQuestionsDto.getQuestionOptions() != null){
			for(InterviewQuestionOptionsDto interviewOptionDto : interviewQuestionsDto.getQuestionOptions()) {
				InterviewQuestionOptions interviewOptions = null;
				
				if(interviewOptionDto.getId() != null) {
					interviewOptions = interviewOptionsService.findById(interviewOptionDto.getId());
				}else {
					interviewOptions = interviewOptionsService.save(interviewOptionDto);
				}
				// The saved question is written into each option entity, not into the request DTO
				// the controller echoes, so new and existing options point to the persisted question.
				interviewOptions.setQuestionId(interviewQuestions);//Inject questionId to option entity
				interviewQuestions.getInterviewQuestionOptions().add(interviewOptions);
			}
		}

		return  interviewQuestionRepository.save(interviewQuestions);
		
	}

	@Override
	public InterviewQuestions delete(String id) {
		// The id goes straight to deleteById with no lookup first, and the method returns null in
		// every case.
		interviewQuestionRepository.deleteById(id);
		return null;
	}

}
