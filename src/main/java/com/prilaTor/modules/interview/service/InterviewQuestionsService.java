/*
 * Contract for interview questions: filtered paged listing, lookup, create-or-update from
 * InterviewQuestionsDto, delete, and attaching or detaching options through an
 * AddInterviewOptionsInQuestion request. InterviewGroupsServiceImpl relies on findById to resolve
 * existing questions and on save to create new ones when a group request carries questions without
 * ids.
 */
package com.prilaTor.modules.interview.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.interview.model.InterviewQuestions;
import com.prilaTor.modules.interview.payload.AddInterviewOptionsInQuestion;
import com.prilaTor.modules.interview.payload.InterviewQuestionsDto;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface InterviewQuestionsService {
    
    
    Page<InterviewQuestions> findAll(List<Condition> query, Pageable pageable);

    InterviewQuestions findById(String id);

    InterviewQuestions addOption(AddInterviewOptionsInQuestion interviewOptionsInQuestion);
    
    InterviewQuestions removeOption(AddInterviewOptionsInQuestion interviewOptionsInQuestion);

    InterviewQuestions save(InterviewQuestionsDto interviewQuestionsDto);

    InterviewQuestions delete(String id);

}
