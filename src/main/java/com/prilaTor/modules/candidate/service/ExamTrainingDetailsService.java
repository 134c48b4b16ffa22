package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.ExamTrainingDetails;
import com.prilaTor.modules.candidate.payload.ExamTrainingDetailsDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>Exam and Training Details Service</h1>
 */
public interface ExamTrainingDetailsService {

    /**
     * <strong>List all Exam and Training Details of the Candidate</strong>
     * 
     * @param query
     * @param pageable
     * @return Exam Training Details
     */
    Page<ExamTrainingDetails> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Get Single Exam Training Details</strong>
     * 
     * @param id
     * @return Exam Training Details
     */
    ExamTrainingDetails findById(String id);

    /**
     * <strong>Get Exam Training Details by Lead Id</strong>
     * 
     * @param Id
     * @return Exam Training Details
     */
    ExamTrainingDetails findByLeadId(String Id);

    /**
     * <strong>Get single Exam Training Details by Name</strong>
     * 
     * @param name
     * @return Exam Training Details
     */
    Optional<ExamTrainingDetails> findByName(String name);

    /**
     * <strong>Save Exam and Training Details</strong>
     * 
     * @param examTrainingDetailsDto
     * @return Exam Training Details
     */
    ExamTrainingDetails save(ExamTrainingDetailsDto examTrainingDetailsDto);

    /**
     * <strong>Delete Candidate Exam Details</strong>
     * 
     * @param id
     */
    void delete(String id);

}
