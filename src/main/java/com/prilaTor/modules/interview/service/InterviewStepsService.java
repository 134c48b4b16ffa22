/*
 * Contract for interview steps: filtered paged listing, adding or removing groups through
 * AddInterviewGroupsInStep, lookup by id or name, create-or-update, and delete.
 */
package com.prilaTor.modules.interview.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.interview.model.InterviewSteps;
import com.prilaTor.modules.interview.payload.AddInterviewGroupsInStep;
import com.prilaTor.modules.interview.payload.InterviewStepsDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface InterviewStepsService {
    
    
    Page<InterviewSteps> findAll(List<Condition> query, Pageable pageable);

    InterviewSteps addGroup(AddInterviewGroupsInStep interviewGroupsInStep);
    
    InterviewSteps removeGroup(AddInterviewGroupsInStep interviewGroupsInStep);

    InterviewSteps findById(String id);

    /**
     * Unlike findById, this returns an Optional, so the caller decides what an absent name means.
     */
    Optional<InterviewSteps> findByName(String name);

    InterviewSteps save(InterviewStepsDto interviewStepsDto);

    void delete(String id);

}
