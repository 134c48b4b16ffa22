package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.FinancialDetails;
import com.prilaTor.modules.candidate.payload.FinancialDetailsDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>Financial Details Service</h1>
 */
public interface FinancialDetailsService {

    /**
     * <strong>List all Financial Details of the Candidate</strong>
     * 
     * @param query
     * @param pageable
     * @return Financial Details
     */
    Page<FinancialDetails> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Get Financial Details by Id</strong>
     * 
     * @param id
     * @return Financial Details
     */
    FinancialDetails findById(String id);

    /**
     * <strong>Get Financial Details by Lead Id</strong>
     * 
     * @param id
     * @return Financial Details
     */
    FinancialDetails findByLeadId(String id);

    /**
     * <strong>Get Single Financial Details by Name</strong>
     * 
     * @param name
     * @return Financial Details
     */
    Optional<FinancialDetails> findByName(String name);

    /**
     * <strong>Save Financial Details</strong>
     * 
     * @param financialDetailsDto
     * @return Financial Details
     */
    FinancialDetails save(FinancialDetailsDto financialDetailsDto);

    /**
     * <strong>Delete Candidate Financial Details</strong>
     * 
     * @param id
     */
    void delete(String id);

}
