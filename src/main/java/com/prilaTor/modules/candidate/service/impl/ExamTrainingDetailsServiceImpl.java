/*
 * Stores and queries exam training details records for a lead and advances the lead from LPRDP to
 * LADP when such a record is saved. findAll rewrites status filter values as Status constants
 * before building the query, findById and findByLeadId throw ResourceAccessException on no match,
 * and save creates or reloads the record, fills it from the DTO, links the lead, writes it, then
 * saves the lead through LeadsService.update.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.ExamTrainingDetails;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.payload.ExamTrainingDetailsDto;
import com.prilaTor.modules.candidate.repository.ExamTrainingDetailsRepository;
import com.prilaTor.modules.candidate.service.ExamTrainingDetailsService;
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
public class ExamTrainingDetailsServiceImpl implements ExamTrainingDetailsService {
    private static final Logger LOG = LoggerFactory.getLogger(ExamTrainingDetailsServiceImpl.class);

    @Autowired
    private ExamTrainingDetailsRepository examTrainingDetailsRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<ExamTrainingDetails> findAll(List<Condition> query, Pageable pageable) {
        // Status conditions come in as strings and are converted in place to Status constants,
        // which must happen before generateQuery builds the query. A value of "INACTIVE" becomes
        // Status.INACTIVE, and an unrecognised name throws IllegalArgumentException.
        List<Condition> con = QuerySpecification.getConditionByKey(query,"status");
        for(Condition i : con){
            i.setValue(Status.valueOf(i.getValue().toString()));
        }
        return examTrainingDetailsRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public ExamTrainingDetails findById(String id) {
        return examTrainingDetailsRepository.findById(id).orElseThrow(() -> new ResourceAccessException("Exam Training Details not found by "+id));
    }

    @Override
    public ExamTrainingDetails findByLeadId(String id) {
        // The repository lookup takes a lead entity, so one holding only the given id is built for
        // matching.
        Leads leads = new Leads();
        leads.setId(id);
        return examTrainingDetailsRepository.findByLeadId(leads).orElseThrow(() -> new ResourceAccessException("ExamTraining Details not found by Lead id "+id));
    }

    @Override
    public Optional<ExamTrainingDetails> findByName(String name) {
        return null;
    }

    @Override
    public ExamTrainingDetails save(ExamTrainingDetailsDto examTrainingDetailsDto) {
        ExamTrainingDetails examTrainingDetails;

        // With an id the existing record is loaded and a missing one throws, and without an id a
        // new record is started.
        if(examTrainingDetailsDto.getId() != null) {
            examTrainingDetails = examTrainingDetailsRepository.findById(examTrainingDetailsDto.getId()).
                    orElseThrow(()-> new ResourceAccessException("Exam Training Details not found by "+ examTrainingDetailsDto.getId()));
        } else {
            examTrainingDetails = new ExamTrainingDetails();
        }

        examTrainingDetails = examTrainingDetails.examTrainingDetailsSave(examTrainingDetailsDto);

        // A lead id with no stored lead throws here, so no record is written.
        Leads leads = leadsService.findById(examTrainingDetailsDto.getLeadId());

        examTrainingDetails.setLeadId(leads);

        examTrainingDetails = examTrainingDetailsRepository.save(examTrainingDetails);

        // This continues the chain: financial details move LFDP to LEDP, education moves LEDP to
        // LPRDP, and this save moves LPRDP to LADP. A lead at any other stage keeps it, and update
        // still saves the lead.
        if(leads.getStage() == Stages.LPRDP){
            leads.setStage(Stages.LADP);
        }
        leadsService.update(leads);

        return examTrainingDetails;
    }

    @Override
    public void delete(String id) {

    }
}
