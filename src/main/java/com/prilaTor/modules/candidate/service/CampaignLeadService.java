package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.CampaignLead;
import com.prilaTor.modules.candidate.payload.CampaignLeadDto;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>Campaign Lead Service</h1>
 */
public interface CampaignLeadService {

    /**
     * <strong>List all Campaign Leads</strong>
     * 
     * @param query
     * @param pageable
     * @return CampaignLeads
     */
    Page<CampaignLead> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Get Single CampaignLead</strong>
     * 
     * @param id
     * @return CampaignLead
     */
    CampaignLead findById(String id);

    /**
     * <strong>Find Campaign Lead by optional name</strong>
     * 
     * @param name
     * @return CampaignLead
     */
    Optional<CampaignLead> findByName(String name);

    /**
     * <strong>Save Campaign Lead</strong>
     * 
     * @param campaignLeadDto
     * @return CampaignLead
     */
    CampaignLead save(CampaignLeadDto campaignLeadDto);

    /**
     * <strong>Delete Campaign Lead</strong>
     * 
     * @param id
     */
    void delete(String id);

    /**
     * <strong>Count Leads by status of campaign modal user id</strong>
     * 
     * @param leaderId
     * @return Map<>
     */
    Map<String, Object> countByStatus(String leaderId);
}
