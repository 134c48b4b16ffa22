/*
 * Contract for interview question options: filtered paged listing, lookup by id, create-or-update
 * from InterviewQuestionOptionsDto, and delete by id. InterviewQuestionOptionsServiceImpl copies
 * most DTO fields on every save and returns null from delete.
 */
package com.prilaTor.modules.interview.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.interview.model.InterviewQuestionOptions;
import com.prilaTor.modules.interview.payload.InterviewQuestionOptionsDto;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface InterviewQuestionOptionsService {
    
    
    Page<InterviewQuestionOptions> findAll(List<Condition> query, Pageable pageable);

    InterviewQuestionOptions findById(String id);

    InterviewQuestionOptions save(InterviewQuestionOptionsDto interviewQuestionOptionsDto);

    InterviewQuestionOptions delete(String id);

}
