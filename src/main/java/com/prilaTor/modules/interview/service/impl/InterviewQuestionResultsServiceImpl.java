/*
 * Looks up interview question results by id through InterviewQuestionResultsRepository and throws
 * ResourceNotFoundException when no row matches, instead of returning null.
 */
package com.prilaTor.modules.interview.service.impl;

import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.interview.model.InterviewQuestionResults;
import com.prilaTor.modules.interview.repository.InterviewQuestionResultsRepository;
import com.prilaTor.modules.interview.service.InterviewQuestionResultsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InterviewQuestionResultsServiceImpl implements InterviewQuestionResultsService{


    @Autowired
    private InterviewQuestionResultsRepository interviewQuestionResultsRepository;

    @Override
    public InterviewQuestionResults findById(String id) {
        // The repository's Optional is unwrapped here, so callers receive either a result or an
        // exception, never null.
        return interviewQuestionResultsRepository.findById(id).orElseThrow(
                () -> new ResourceNotFoundException("Interview Group", "id", id));
    }
    
}
