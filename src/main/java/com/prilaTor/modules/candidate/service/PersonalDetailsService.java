package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.PersonalDetails;
import com.prilaTor.modules.candidate.payload.PersonalDetailsDto;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>Personal Details Service</h1>
 */
public interface PersonalDetailsService {

    /**
     * <strong>List all Personal Details</strong>
     * 
     * @param query query
     * @param pageable pagination
     * @return Personal Details
     */
    Page<PersonalDetails> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Get Single Personal Detail</strong>
     * 
     * @param id
     * @return Personal Details
     */
    PersonalDetails findById(String id);

    /**
     * <strong>Get Single Personal Detail by Lead Id</strong>
     * 
     * @param id
     * @return Personal Details
     */
    PersonalDetails findByLeadId(String id);

    /**
     * <strong>Save Personal Details</strong>
     * 
     * @param personalDetailsDto PersonalDetailsDto
     * @return Personal Details
     */
    PersonalDetails save(PersonalDetailsDto personalDetailsDto);

    /**
     * <strong>Delete Personal Details</strong>
     * 
     * @param id
     */
    void delete(String id);

}
