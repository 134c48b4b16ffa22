/*
 * Looks up, filters and saves the other-details record of a lead through OtherDetailsRepository,
 * and raises ResourceAccessException when a record is not found. Saving also fetches the lead
 * through LeadsService, links it to the record and writes the lead back, moving it from stage LADP
 * to LDUP.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.model.OtherDetails;
import com.prilaTor.modules.candidate.payload.OtherDetailsDto;
import com.prilaTor.modules.candidate.repository.OtherDetailsRepository;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.candidate.service.OtherDetailsService;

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
public class OtherDetailsServiceImpl implements OtherDetailsService{
	
	private static final Logger LOG = LoggerFactory.getLogger(OtherDetailsServiceImpl.class);
	@Autowired
	private OtherDetailsRepository otherDetailsRepository;
	
	@Autowired
	private LeadsService leadsService;
	
	
	@Override
	public Page<OtherDetails> findAll(List<Condition> query, Pageable pageable) {
		// Status conditions arrive as text and are turned into Status constants in place, so the
		// query compares enum to enum; text that names no constant makes Status.valueOf throw
		// IllegalArgumentException.
		for(Condition con: QuerySpecification.getConditionByKey(query, "status"))
			con.setValue(Status.valueOf(con.getValue().toString()));
		return otherDetailsRepository.findAll(QuerySpecification.<OtherDetails>generateQuery(query), pageable);
	}

	@Override
	public OtherDetails findById(String id) {
		return otherDetailsRepository.findById(id)
				.orElseThrow(() -> new ResourceAccessException("Other Details not found by " + id));
	}

	@Override
	public OtherDetails findByLeadId(String id) {
		// Only the id is set, since the repository query matches on the lead reference.
		Leads leads =new Leads();
		leads.setId(id);
		return otherDetailsRepository.findByLeadId(leads)
				.orElseThrow(() -> new ResourceAccessException("Other Details not found by Lead id " + id));
	}

	@Override
	public OtherDetails save(OtherDetailsDto otherDetailsDto) {
		OtherDetails otherDetails;
		// A non-null id updates an existing record, which must exist; a null id creates a new one.
		if(otherDetailsDto.getId() !=null) {
			otherDetails = otherDetailsRepository.findById(otherDetailsDto.getId()).orElseThrow(() -> new ResourceAccessException("Other Details not found by " + otherDetailsDto.getId()));
		}else {
		 otherDetails = new OtherDetails(); 
		}
		otherDetails= otherDetails.otherDetailsSave(otherDetailsDto);
		// The lead is loaded before the record is saved, so a failing lookup leaves nothing
		// written.
		Leads leads = leadsService.findById(otherDetailsDto.getLeadId());
		otherDetails.setLeadId(leads);
		otherDetails = otherDetailsRepository.save(otherDetails);
		// Example: a lead at LADP becomes LDUP, while a lead at any other stage keeps its stage
		// but is still updated.
		if(leads.getStage() == Stages.LADP) {
			leads.setStage(Stages.LDUP);
		}
		leadsService.update(leads);
		return otherDetails;
	}

	@Override
	public void delete(String id) {
	}

	@Override
	public Optional<OtherDetails> findByName(String name) {
		return null;
	}

}
