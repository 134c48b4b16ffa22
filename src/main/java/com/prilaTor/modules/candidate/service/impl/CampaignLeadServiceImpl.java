package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.CampaignLead;
import com.prilaTor.modules.candidate.payload.CampaignLeadDto;
import com.prilaTor.modules.candidate.repository.CampaignLeadRepository;
import com.prilaTor.modules.candidate.service.CampaignLeadService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

/**
 * <h1>Campaign Lead Service Implementation Class</h1>
 */
@Service
public class CampaignLeadServiceImpl implements CampaignLeadService {

    private static final Logger LOG = LoggerFactory.getLogger(CampaignLeadServiceImpl.class);

    @Autowired
    private CampaignLeadRepository campaignLeadRepository;

    @Override
    public Page<CampaignLead> findAll(List<Condition> query, Pageable pageable) {

        /**
         * <h2>Filter based on conditions</h2>
         */
        List<Condition> conditions = QuerySpecification.getConditionByKey(query, "status");

        /**
         * <h2>Specifying the filter conditions for status filter</h2>
         */
        for (Condition con : conditions) {
            // Turns each status filter value into the Status enum so the query compares enum to
            // enum. An unknown name makes valueOf throw IllegalArgumentException, so one bad
            // filter fails the whole request.
            con.setValue(Status.valueOf(con.getValue().toString()));
        }

        // The original query list is passed on, so it now carries the enum values set in the loop
        // above.
        return campaignLeadRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    /**
     * <strong>Find Campaign Lead Details By Id</strong>
     * 
     * @Return {@link CampaignLead}
     */
    @Override
    public CampaignLead findById(String id) {
        /**
         * <h2>Find Campaign Details by Id</h2>
         */
        return campaignLeadRepository.findById(id)
                .orElseThrow(() -> new ResourceAccessException("Campaign Lead not found by " + id));
    }

    /**
     * <strong>Find Campaign Lead By Name</strong> to be done
     * 
     * @Return {@link CampaignLead}
     */
    @Override
    public Optional<CampaignLead> findByName(String name) {
        /**
         * <h2>Find Campaign Lead by name</h2>
         */
        return null;// to be done
    }

    /**
     * <strong>Save or Edit Campaign Lead</strong>
     * 
     * @return {@link CampaignLead}
     */
    @Override
    public CampaignLead save(CampaignLeadDto campaignLeadDto) {

        /**
         * <h2>Find Campaign Lead by id</h2>
         */
        CampaignLead campaignLead;

        // A present id means an edit, and the record must exist or ResourceAccessException is
        // thrown. A null id creates a new lead, so a client cannot pick the id of a new record.
        if (campaignLeadDto.getId() != null) {
            campaignLead = campaignLeadRepository.findById(campaignLeadDto.getId())
                    .orElseThrow(() -> new ResourceAccessException("Campaign Lead not found by " + campaignLeadDto.getId()));
        } else {
            campaignLead = new CampaignLead();
        }
        // CampaignLeadSave's return value is used, so it must hand back the entity to persist.
        campaignLead = campaignLead.CampaignLeadSave(campaignLeadDto);
        return campaignLeadRepository.save(campaignLead);

    }

    /**
     * <strong>Delete Campaign Lead</strong>
     * 
     * @return void
     */
    @Override
    public void delete(String id) {
        // No check that the id exists is made here before deleting.
        campaignLeadRepository.deleteById(id);
    }

    /**
     * <strong>Count Campaign Leads by status</strong>
     */
    @Override
    public Map<String, Object> countByStatus(String leaderId) {

        Map<String, Object> response = new HashMap<>();
        // Each row is read as [status, count]. Both are stored as strings, so callers get "3", not
        // 3.
        List<Object[]> queryResult = campaignLeadRepository.countByStatus(leaderId);

        for (Object[] obj : queryResult) {
            // A null status in column 0 would throw NullPointerException. A repeated key keeps
            // only the last count.
            response.put(obj[0].toString(), obj[1].toString());
        }

        return response;
    }

}
