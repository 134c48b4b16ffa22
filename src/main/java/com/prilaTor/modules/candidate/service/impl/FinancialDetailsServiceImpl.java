/*
 * Stores and queries financial details records for a lead and advances the lead from LFDP to LEDP
 * when such a record is saved. findAll turns status filter strings into Status constants ahead of
 * query generation, and lookups by record id or lead id throw ResourceAccessException on no match.
 * save builds or reloads the record from the DTO, attaches the lead from LeadsService, writes the
 * record, then updates the lead.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.FinancialDetails;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.payload.FinancialDetailsDto;
import com.prilaTor.modules.candidate.repository.FinancialDetailsRepository;
import com.prilaTor.modules.candidate.service.FinancialDetailsService;
import com.prilaTor.modules.candidate.service.LeadsService;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class FinancialDetailsServiceImpl implements FinancialDetailsService {
    private static final Logger LOG = LoggerFactory.getLogger(FinancialDetailsServiceImpl.class);
    @Autowired
    private FinancialDetailsRepository financialDetailsRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<FinancialDetails> findAll(List<Condition> query, Pageable pageable) {
        // Each status condition is rewritten in place from its string to a Status constant before
        // generateQuery runs, and a name with no constant throws IllegalArgumentException from
        // valueOf.
        List<Condition> con = QuerySpecification.getConditionByKey(query,"status");
        for(Condition i : con){
            i.setValue(Status.valueOf(i.getValue().toString()));
        }
        return financialDetailsRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public FinancialDetails findById(String id) {
        return financialDetailsRepository.findById(id).orElseThrow(() -> new ResourceAccessException("Financial Details not found by "+id));
    }

    @Override
    public FinancialDetails findByLeadId(String id) {
        // The repository query matches by lead entity, so a Leads holding just this id is created
        // for the call.
        Leads leads = new Leads();
        leads.setId(id);
        return financialDetailsRepository.findByLeadId(leads).orElseThrow(() -> new ResourceAccessException("Financial Details not found by Lead id "+id));
    }

    @Override
    public Optional<FinancialDetails> findByName(String name) {
        return null;
    }

    @Override
    public FinancialDetails save(FinancialDetailsDto financialDetailsDto) {
        FinancialDetails financialDetails;

        // A given id must refer to a stored record or ResourceAccessException is thrown, and a
        // null id yields a new record.
        if(financialDetailsDto.getId() != null) {
            financialDetails = financialDetailsRepository.findById(financialDetailsDto.getId()).
                    orElseThrow(()-> new ResourceAccessException("Financial Details not found by "+ financialDetailsDto.getId()));
        } else {
            financialDetails = new FinancialDetails();
        }

        financialDetails = financialDetails.financialDetailsSave(financialDetailsDto);

        // A missing lead makes this throw before the financial record is saved.
        Leads leads = leadsService.findById(financialDetailsDto.getLeadId());

        financialDetails.setLeadId(leads);

        financialDetails = financialDetailsRepository.save(financialDetails);

        // A lead at LFDP moves to LEDP, the stage the education details save then advances from.
        // Any other stage is kept, though the lead is saved regardless.
        if(leads.getStage() == Stages.LFDP){
            leads.setStage(Stages.LEDP);
        }
        leadsService.update(leads);

        return financialDetails;
    }

    @Override
    public void delete(String id) {

    }
}
