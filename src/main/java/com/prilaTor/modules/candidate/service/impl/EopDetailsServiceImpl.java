/*
 * Stores and queries EOP details records tied to a lead and moves the lead from TBC to LIP when
 * one is saved. Filter, lookup and save follow the same path as the other detail services: status
 * strings become Status constants, and missing records throw ResourceAccessException. save writes
 * the record before the lead, whose stage change is persisted through LeadsService.update.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.EopDetails;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.payload.EopDetailsDto;
import com.prilaTor.modules.candidate.repository.EopDetailsRepository;
import com.prilaTor.modules.candidate.service.EopDetailsService;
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
public class EopDetailsServiceImpl implements EopDetailsService {
    private static final Logger LOG = LoggerFactory.getLogger(EopDetailsServiceImpl.class);

    @Autowired
    private EopDetailsRepository eopDetailsRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<EopDetails> findAll(List<Condition> query, Pageable pageable) {
        // Each status condition's string value is swapped in place for its Status constant before
        // generateQuery reads the list, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        List<Condition> con = QuerySpecification.getConditionByKey(query,"status");
        for(Condition i : con){
            i.setValue(Status.valueOf(i.getValue().toString()));
        }
        return eopDetailsRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public EopDetails findById(String id) {
        return eopDetailsRepository.findById(id).orElseThrow(() -> new ResourceAccessException("Eop Details not found by "+id));
    }

    @Override
    public EopDetails findByLeadId(String id) {
        // A Leads with only the id set is enough for the repository, which takes the lead entity
        // as its match value.
        Leads leads = new Leads();
        leads.setId(id);
        return eopDetailsRepository.findByLeadId(leads).orElseThrow(() -> new ResourceAccessException("Eop Details not found by Lead id "+id));
    }

    @Override
    public Optional<EopDetails> findByName(String name) {
        return null;
    }

    @Override
    public EopDetails save(EopDetailsDto eopDetailsDto) {
        EopDetails eopDetails;

        // A supplied id must exist, or ResourceAccessException is thrown; without an id a fresh
        // record is built.
        if(eopDetailsDto.getId() != null) {
            eopDetails = eopDetailsRepository.findById(eopDetailsDto.getId()).
                    orElseThrow(()-> new ResourceAccessException("Eop Details not found by "+ eopDetailsDto.getId()));
        } else {
            eopDetails = new EopDetails();
        }

        eopDetails = eopDetails.eopDetailsSave(eopDetailsDto);

        // The lead must exist, and the lookup throws before the record is saved if it does not.
        Leads leads = leadsService.findById(eopDetailsDto.getLeadId());

        eopDetails.setLeadId(leads);

        eopDetails = eopDetailsRepository.save(eopDetails);

        // A lead created by LeadsServiceImpl.create with any appliedFor other than "Standard
        // Agent" starts at TBC and moves to LIP here. Other stages are left as they are, but the
        // lead is saved either way.
        if(leads.getStage() == Stages.TBC){
            leads.setStage(Stages.LIP);
        }
        leadsService.update(leads);

        return eopDetails;
    }

    @Override
    public void delete(String id) {

    }
}
