/*
 * Looks up, filters and saves the psychometric details of a lead through
 * PsychometricDetailsRepository, and raises ResourceAccessException when nothing matches. Saving
 * loads or creates the entity, fills it from the DTO, links the lead fetched through LeadsService
 * and persists it. It then writes the lead back, advancing a lead at LPRDP to LADP. Delete removes
 * a record by id.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.model.PsychometricDetails;
import com.prilaTor.modules.candidate.payload.PsychometricDetailsDto;
import com.prilaTor.modules.candidate.repository.PsychometricDetailsRepository;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.candidate.service.PsychometricDetailsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class PsychometricDetailsServiceImpl implements PsychometricDetailsService {

	private static final Logger LOG = LoggerFactory.getLogger(PsychometricDetailsServiceImpl.class);
	
	@Autowired
	private PsychometricDetailsRepository psychometricDetailsRepository;
	
	@Autowired
	private LeadsService leadsService;
	
	@Override
	public Page<PsychometricDetails> findAll(List<Condition> query, Pageable pageable) {
		// Text status values are swapped for Status constants on the given conditions, so the
		// specification compares enums; an unknown name makes Status.valueOf throw before any
		// query runs.
		for(Condition con: QuerySpecification.getConditionByKey(query, "status"))
			con.setValue(Status.valueOf(con.getValue().toString()));
		return psychometricDetailsRepository.findAll(QuerySpecification.<PsychometricDetails>generateQuery(query), pageable);
	}

	@Override
	public PsychometricDetails findByLeadId(String id) {
		// A new Leads with only its id set serves as the query argument, so the lead itself is not
		// loaded.
		Leads leads = new Leads();
		leads.setId(id);
		return psychometricDetailsRepository.findByLeadId(leads)
				.orElseThrow( () -> new ResourceAccessException("Psychometric Details not found by Lead id " + id));
	}

	@Override
	public PsychometricDetails findById(String id) {
		return psychometricDetailsRepository.findById(id)
				.orElseThrow(() -> new ResourceAccessException("Psychometric Details not found by " + id));
	}

	@Override
	public PsychometricDetails save(PsychometricDetailsDto psychometricDetailsDto) {
		PsychometricDetails psychometricDetails;
		// A non-null id loads the stored record, which must exist; a null id starts a new one.
		if(psychometricDetailsDto.getId()!=null) {
			psychometricDetails = psychometricDetailsRepository.findById(psychometricDetailsDto.getId())
					.orElseThrow( () ->new ResourceAccessException("Psychometric Details not found by "+psychometricDetailsDto.getId()));
		}else {
			psychometricDetails = new PsychometricDetails();
		}
			psychometricDetails = psychometricDetails.PsychometricDetailsSave(psychometricDetailsDto);
			// The lead is resolved before the save, so a failing lookup leaves nothing written.
			Leads leads = leadsService.findById(psychometricDetailsDto.getLeadId());
			psychometricDetails.setLeadId(leads);
			psychometricDetails = psychometricDetailsRepository.save(psychometricDetails);
			// Example: a lead at LPRDP becomes LADP; at any other stage it keeps its stage and is
			// still passed to update.
			if(leads.getStage() == Stages.LPRDP) {
				leads.setStage(Stages.LADP);
			}
			leadsService.update(leads);
			return psychometricDetails;
	}

	@Override
	public void delete(String id) {
		psychometricDetailsRepository.deleteById(id);
	}
}
