package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.EducationDetails;
import com.prilaTor.modules.candidate.payload.EducationDetailsDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>Candidate Education Details Service</h1>
 */
public interface EducationDetailsService {

    /**
     * <strong>List all Education of Candidate</strong>
     * 
     * @param query
     * @param pageable
     * @return Educations
     */
    Page<EducationDetails> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Get Single Education of Candidate</strong>
     * 
     * @param id
     * @return Education
     */
    EducationDetails findById(String id);

    /**
     * <strong>Get Education by Lead Id</strong>
     * 
     * @param id
     * @return Education
     */
    EducationDetails findByLeadId(String id);

    /**
     * <strong>Get Single Education by Name</strong>
     * 
     * @param name
     * @return Education
     */
    Optional<EducationDetails> findByName(String name);

    /**
     * <strong>Save/Edit Candidate Education</strong>
     * 
     * @param educationDetailsDto
     * @return Education
     */
    EducationDetails save(EducationDetailsDto educationDetailsDto);

    /**
     * <strong>Delete Candidate Education</strong>
     * 
     * @param id
     */
    void delete(String id);

}
