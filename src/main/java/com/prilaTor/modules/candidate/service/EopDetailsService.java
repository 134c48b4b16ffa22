package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.EopDetails;
import com.prilaTor.modules.candidate.payload.EopDetailsDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>EOP Details Service</h1>
 */
public interface EopDetailsService {

    /**
     * <strong>List all EOP Details of the Candidate</strong>
     * 
     * @param query
     * @param pageable
     * @return EOP Details
     */
    Page<EopDetails> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Get Single EOP Details </strong>
     * 
     * @param id
     * @return EOP Details
     */
    EopDetails findById(String id);

    /**
     * <strong>Get EOP Details by Lead Id</strong>
     * 
     * @param Id
     * @return EOP Details
     */
    EopDetails findByLeadId(String Id);

    /**
     * <strong>Get Single EOP detail by name</strong>
     * 
     * @param name
     * @return EOP Details
     */
    Optional<EopDetails> findByName(String name);

    /**
     * <strong>Save Candidate EOP Detail</strong>
     * 
     * @param eopDetailsDto
     * @return EOP Details
     */
    EopDetails save(EopDetailsDto eopDetailsDto);

    /**
     * <strong>Delete Candidate EOP Details</strong>
     * 
     * @param id
     */
    void delete(String id);

}
