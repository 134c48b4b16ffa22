package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.PsychometricDetails;
import com.prilaTor.modules.candidate.payload.PsychometricDetailsDto;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>Psychometric Details Service</h1>
 */
public interface PsychometricDetailsService {

    /**
     * <strong>List all the Psychometric Details with Pagination</strong>
     * 
     * @param query
     * @param psychoPageable
     */
    Page<PsychometricDetails> findAll(List<Condition> query, Pageable psychoPageable);

    /**
     * <strong>Find psycho Details by Id</strong>
     * 
     * @param id
     */
    PsychometricDetails findById(String id);

    /**
     * <strong>Save psycho Details</strong>
     * 
     * @param psychometricDetailsDto
     */
    PsychometricDetails save(PsychometricDetailsDto psychometricDetailsDto);

    /**
     * <strong>Get detail By lead id</strong>
     * 
     * @param id
     */
    PsychometricDetails findByLeadId(String id);

    /**
     * <strong>Delete psycho details</strong>
     * 
     * @param id
     */
    void delete(String id);
}
