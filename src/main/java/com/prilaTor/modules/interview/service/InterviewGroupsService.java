/*
 * Contract for managing interview groups: paged search from Condition filters, lookup by id or
 * name, create-or-update from a DTO, delete, and adding or removing questions.
 * InterviewGroupsServiceImpl throws on missing rows instead of returning null, and it saves the
 * group once after each membership change.
 */
package com.prilaTor.modules.interview.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.interview.model.InterviewGroups;
import com.prilaTor.modules.interview.payload.AddInterviewQuestionsInGroup;
import com.prilaTor.modules.interview.payload.InterviewGroupsDto;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface InterviewGroupsService {
    
    
    Page<InterviewGroups> findAll(List<Condition> query, Pageable pageable);

    InterviewGroups findById(String id);

    InterviewGroups findByName(String name);

    InterviewGroups addQuestion(AddInterviewQuestionsInGroup interviewQuestionsInGroup);

    InterviewGroups removeQuestion(AddInterviewQuestionsInGroup interviewQuestionsInGroup);

    InterviewGroups save(InterviewGroupsDto interviewGroupsDto);

    InterviewGroups delete(String id);

}
