/*
 * Persists interview question options through InterviewQuestionOptionsRepository. Condition lists
 * become Specifications for paged search, and a lookup throws when the option is absent. Save
 * either updates an existing option chosen by the DTO id or creates a new one, then copies the DTO
 * fields onto it.
 */
package com.prilaTor.modules.interview.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.auth.service.impl.UserServiceImpl;
import com.prilaTor.modules.interview.model.InterviewQuestionOptions;
import com.prilaTor.modules.interview.payload.InterviewQuestionOptionsDto;
import com.prilaTor.modules.interview.repository.InterviewQuestionOptionsRepository;
import com.prilaTor.modules.interview.service.InterviewQuestionOptionsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class InterviewQuestionOptionsServiceImpl implements InterviewQuestionOptionsService {

    private static final Logger LOG = LoggerFactory.getLogger(UserServiceImpl.class);

    @Autowired
    private InterviewQuestionOptionsRepository interviewQuestionOptionsRepository;

    @Override
    public Page<InterviewQuestionOptions> findAll(List<Condition> query, Pageable pageable) {
        // QuerySpecification builds a Specification from the Condition list, and the repository
        // applies it together with the Pageable's paging and sort.
        return interviewQuestionOptionsRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public InterviewQuestionOptions findById(String id) {
        // Throws ResourceNotFoundException, naming the id, when no option matches.
        return interviewQuestionOptionsRepository.findById(id).orElseThrow(
                () -> new ResourceNotFoundException("Interview Question Option", "id", id));
    }

    @Override
    public InterviewQuestionOptions save(InterviewQuestionOptionsDto interviewQuestionOptionsDto) {
        InterviewQuestionOptions interviewQuestionOptions = null;
        // An id selects update mode, and a missing row raises ResourceAccessException. Without an
        // id, a new option is created and receives the DTO label; update mode never changes the
        // label.
        if(interviewQuestionOptionsDto.getId() != null){
            interviewQuestionOptions = interviewQuestionOptionsRepository.findById(interviewQuestionOptionsDto.getId()).orElseThrow(() -> new ResourceAccessException("Interview Question Option not found by "+interviewQuestionOptionsDto.getId()));
        } else {
            interviewQuestionOptions = new InterviewQuestionOptions();
            interviewQuestionOptions.setLabel(interviewQuestionOptionsDto.getLabel());
        }
        // Question link, order, score, status and value are copied on both paths, so a null field
        // in the DTO clears the stored value.
        interviewQuestionOptions.setQuestionId(interviewQuestionOptionsDto.getQuestionId());
        interviewQuestionOptions.setOptionOrder(interviewQuestionOptionsDto.getOptionOrder());
        interviewQuestionOptions.setScore(interviewQuestionOptionsDto.getScore());
        interviewQuestionOptions.setStatus(interviewQuestionOptionsDto.getStatus());
        interviewQuestionOptions.setValue(interviewQuestionOptionsDto.getValue());
        // Returns the repository's saved instance rather than the local object.
        return interviewQuestionOptionsRepository.save(interviewQuestionOptions);

    }

    @Override
    public InterviewQuestionOptions delete(String id) {
        // Deletes by id and always returns null.
        interviewQuestionOptionsRepository.deleteById(id);
        return null;
    }

}
