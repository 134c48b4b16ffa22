package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.ProfessionalDetails;
import com.prilaTor.modules.candidate.payload.ProfessionalDetailsDto;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>Professional Details Service</h1>
 */
public interface ProfessionalDetailsService {

    /**
     * <strong>List all Professional Details of the Candidate</strong>
     * 
     * @param query
     * @param pageable
     * @return Professional Details
     */
    Page<ProfessionalDetails> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Get Single Professional Details</strong>
     * 
     * @param id
     * @return Professional Details
     */
    ProfessionalDetails findById(String id);

    /**
     * <strong>Get Professional Details by Lead Id</strong>
     * 
     * @param Id
     * @return Professional Details
     */
    ProfessionalDetails findByLeadId(String Id);

    /**
     * <strong>Save Professional Details</strong>
     * 
     * @param professionalDetailsDto
     * @return Professional Details
     */
    ProfessionalDetails save(ProfessionalDetailsDto professionalDetailsDto);

    /**
     * <strong>Delete Candidate Professional Details</strong>
     * 
     * @param id
     */
    void delete(String id);

}
