package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.OtherDetails;
import com.prilaTor.modules.candidate.payload.OtherDetailsDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>Other Details Service</h1>
 */
public interface OtherDetailsService {

    /**
     * <strong>List all Other Candidate Details</strong>
     * 
     * @param query
     * @param pageable
     * @return Other Details
     */
    Page<OtherDetails> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Get Single Other Candidate Details</strong>
     * 
     * @param id
     * @return Other Details
     */
    OtherDetails findById(String id);

    /**
     * <strong>Get Other Candidate Details by Lead Id</strong>
     * 
     * @param id
     * @return Other Details
     */
    OtherDetails findByLeadId(String id);

    /**
     * <strong>Find Single Other Candidate Details by Name</strong>
     * 
     * @param name
     * @return Other Details
     */
    Optional<OtherDetails> findByName(String name);

    /**
     * <strong>Save/Edit Other Candidate Details</strong>
     * 
     * @param otherDetailsDto
     * @return Other Details
     */
    OtherDetails save(OtherDetailsDto otherDetailsDto);

    /**
     * <strong>Delete Other Candidate Details</strong>
     * 
     * @param id
     */
    void delete(String id);
}
