package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.payload.LeadsDto;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>Candidate Service</h1>
 */
public interface LeadsService {
    /**
     * <strong>List all Leads with pagination</strong>
     * 
     * @param query
     * @param pageable
     * @return Leads
     */
    Page<Leads> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Get Single Leads</strong>
     * 
     * @param candidateId
     * @return Leads
     */
    Leads findById(String candidateId);

    /**
     * <strong>Find Leads by optional name</strong>
     * 
     * @param name
     * @return Leads
     */
    Optional<Leads> findByName(String name);

    /**
     * <strong>Save Leads</strong>
     * 
     * @param leadsDto
     * @return Leads
     */
    Leads create(LeadsDto leadsDto);

    /**
     * <strong>Edit Leads</strong>
     * 
     * @param leads
     * @return Leads
     */
    Leads update(Leads leads);

    /**
     * <strong>Delete Leads</strong>
     * 
     * @param Id
     */
    void delete(String Id);

    /**
     * <strong>Count Leads by stage of campaign modal user id</strong>
     * 
     * @param leaderId
     * @return Map<>
     */
    Map<String, Object> countByStage(String leaderId);

    /**
     * Returns a plain list of leads, not a page, for the given date; the pageable only limits
     * which rows the repository returns. The exact date rule is set by the implementation. Callers
     * should not assume a total count is available.
     */
    List<Leads> findbyDate(String date, Pageable pageable);
}
