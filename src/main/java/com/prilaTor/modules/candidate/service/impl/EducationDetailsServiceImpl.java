/*
 * Stores and queries education details records, each linked to one lead, and moves that lead's
 * stage on when a record is saved. findAll converts status filter strings to Status constants
 * before the repository query is built, and both lookups throw ResourceAccessException when
 * nothing matches. save loads or creates the record, copies the DTO into it, attaches the lead
 * fetched through LeadsService and writes the record. It then advances a lead at LEDP to LPRDP and
 * persists the lead through LeadsService.update.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.EducationDetails;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.payload.EducationDetailsDto;
import com.prilaTor.modules.candidate.repository.EducationDetailsRepository;
import com.prilaTor.modules.candidate.service.EducationDetailsService;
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
public class EducationDetailsServiceImpl implements EducationDetailsService {
    private static final Logger LOG = LoggerFactory.getLogger(EducationDetailsServiceImpl.class);

    @Autowired
    private EducationDetailsRepository educationDetailsRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<EducationDetails> findAll(List<Condition> query, Pageable pageable) {
        // Status filters carry string values, and each is replaced in place by its Status constant
        // so the generated query matches the enum field, which is why this runs before
        // generateQuery. "INACTIVE" becomes Status.INACTIVE, while a name with no constant makes
        // valueOf throw IllegalArgumentException.
        List<Condition> con = QuerySpecification.getConditionByKey(query,"status");
        for(Condition i : con){
            i.setValue(Status.valueOf(i.getValue().toString()));
        }
        return educationDetailsRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public EducationDetails findById(String id) {
        return educationDetailsRepository.findById(id).orElseThrow(() -> new ResourceAccessException("Education Details not found by "+id));
    }

    @Override
    public EducationDetails findByLeadId(String id) {
        // The repository matches on the lead entity, so a new Leads with only its id set is built
        // for the lookup.
        Leads leads = new Leads();
        leads.setId(id);
        return educationDetailsRepository.findByLeadId(leads).orElseThrow(() -> new ResourceAccessException("Education Details not found by Lead id "+id));
    }

    @Override
    public Optional<EducationDetails> findByName(String name) {
        return null;
    }

    @Override
    public EducationDetails save(EducationDetailsDto educationDetailsDto) {
        EducationDetails educationDetails;

        // A null id creates a new record, and a non-null id that is not found throws before any
        // change is made.
        if(educationDetailsDto.getId() != null) {
            educationDetails = educationDetailsRepository.findById(educationDetailsDto.getId()).
                    orElseThrow(()-> new ResourceAccessException("Education Details not found by "+ educationDetailsDto.getId()));
        } else {
            educationDetails = new EducationDetails();
        }

        educationDetails = educationDetails.educationDetailsSave(educationDetailsDto);

        // A missing lead throws here, before the education record is written.
        Leads leads = leadsService.findById(educationDetailsDto.getLeadId());

        educationDetails.setLeadId(leads);

        educationDetails = educationDetailsRepository.save(educationDetails);

        // Only LEDP advances, to LPRDP, so a financial save that left the lead at LEDP is picked
        // up here. At any other stage the lead keeps its stage but is still saved by update.
        if(leads.getStage() == Stages.LEDP){
            leads.setStage(Stages.LPRDP);
        }
        leadsService.update(leads);

        return educationDetails;
    }

    @Override
    public void delete(String id) {

    }
}
