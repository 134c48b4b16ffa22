package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.P100Details;
import com.prilaTor.modules.candidate.payload.P100DetailsDto;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>P100 Details Service</h1>
 */
public interface P100DetailsService {

    /**
     * <strong>List all the P100 Details with Pagination</strong>
     * 
     * @param query
     * @param pageable
     */
    Page<P100Details> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Find P100 Details by Id</strong>
     * 
     * @param id
     */
    P100Details findById(String id);

    /**
     * <strong>Save P100 Details</strong>
     * 
     * @param p100DetailsDto
     */
    P100Details save(P100DetailsDto p100DetailsDto);

    /**
     * <strong>Get details by Lead id</strong>
     * 
     * @param id
     */
    P100Details findByLeadId(String id);

    /**
     * <strong>Delete P100 details</strong>
     * 
     * @param id
     */
    void delete(String id);
}
