/*
 * Looks up, filters and saves the professional details of a lead through
 * ProfessionalDetailsRepository, and raises ResourceAccessException when a record is missing. A
 * save first resolves or creates the entity, copies the DTO onto it, attaches the lead from
 * LeadsService and persists it. It then writes the lead back, moving it from LPRDP to LADP. Delete
 * goes straight to the repository by id.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.model.ProfessionalDetails;
import com.prilaTor.modules.candidate.payload.ProfessionalDetailsDto;
import com.prilaTor.modules.candidate.repository.ProfessionalDetailsRepository;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.candidate.service.ProfessionalDetailsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class ProfessionalDetailsServiceImpl implements ProfessionalDetailsService{

	private static final Logger LOG = LoggerFactory.getLogger(ProfessionalDetailsServiceImpl.class);
	@Autowired
	private ProfessionalDetailsRepository professionalDetailsRepository;
	
	@Autowired
	private LeadsService leadsService;
		
	@Override
	public Page<ProfessionalDetails> findAll(List<Condition> query, Pageable pageable) {
		// Status values come in as text and are replaced in place by Status constants before the
		// query is generated; a name with no matching constant makes valueOf throw
		// IllegalArgumentException.
		for(Condition con: QuerySpecification.getConditionByKey(query, "status"))
			con.setValue(Status.valueOf(con.getValue().toString()));
		return professionalDetailsRepository.findAll(QuerySpecification.<ProfessionalDetails>generateQuery(query), pageable);
	}

	@Override
	public ProfessionalDetails findById(String id) {
		return professionalDetailsRepository.findById(id)
				.orElseThrow(() -> new ResourceAccessException("Professional Details not found by id " + id));
	}

	@Override
	public ProfessionalDetails findByLeadId(String id) {
		// Only the id is filled in, as the query matches on the lead association.
		Leads leads =new Leads();
		leads.setId(id);
		return professionalDetailsRepository.findByLeadId(leads)
				.orElseThrow(() -> new ResourceAccessException("Professional Details not found by Lead id " + id));
	}

	@Override
	public ProfessionalDetails save(ProfessionalDetailsDto professionalDetailsDto) {
		ProfessionalDetails professionalDetails;
		// With an id, the stored record is updated and must exist; with none, a new record is
		// made.
		if(professionalDetailsDto.getId() != null) {
			professionalDetails = professionalDetailsRepository.findById(professionalDetailsDto.getId()).orElseThrow(() -> new ResourceAccessException("Professional Details not found by "+professionalDetailsDto.getId()));
		}else {
			professionalDetails = new ProfessionalDetails();
		}
		professionalDetails = professionalDetails.professionalDetailsSave(professionalDetailsDto);
		Leads leads = leadsService.findById(professionalDetailsDto.getLeadId());
		// Setting the lead after the DTO copy means the lead loaded above is the one stored.
		professionalDetails.setLeadId(leads);
		professionalDetails = professionalDetailsRepository.save(professionalDetails);
		// A lead at LPRDP moves to LADP; any other stage is left as it is, though the lead is
		// updated anyway.
		if(leads.getStage() == Stages.LPRDP) {
			leads.setStage(Stages.LADP);
		}
		leadsService.update(leads);
		return professionalDetails;
	}

	@Override
	public void delete(String id) {
		professionalDetailsRepository.deleteById(id);
	}

}
