/*
 * Looks up, filters and saves the personal details of a lead through PersonalDetailsRepository,
 * and raises ResourceAccessException for records that are not found. Saving fetches the lead
 * through LeadsService, links it, persists the record first and then writes the lead back,
 * advancing it from LPEDP to LCDP. Delete removes a record by id.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.model.PersonalDetails;
import com.prilaTor.modules.candidate.payload.PersonalDetailsDto;
import com.prilaTor.modules.candidate.repository.PersonalDetailsRepository;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.candidate.service.PersonalDetailsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class PersonalDetailsServiceImpl implements PersonalDetailsService{
	
	private static final Logger LOG = LoggerFactory.getLogger(PersonalDetailsServiceImpl.class);
	@Autowired
	private PersonalDetailsRepository personalDetailsRepository;
	
	@Autowired
	private LeadsService leadsService;
	
	
	@Override
	public Page<PersonalDetails> findAll(List<Condition> query, Pageable pageable) {
		// Each status condition has its text value replaced by the matching Status constant, so
		// the generated specification compares enums; Status.valueOf throws on an unmatched name.
		for(Condition con: QuerySpecification.getConditionByKey(query, "status"))
			con.setValue(Status.valueOf(con.getValue().toString()));
		return personalDetailsRepository.findAll(QuerySpecification.<PersonalDetails>generateQuery(query), pageable);
	}

	@Override
	public PersonalDetails findById(String id) {
		return personalDetailsRepository.findById(id)
				.orElseThrow(() -> new ResourceAccessException("Personal Details not found by id " + id));
	}

	@Override
	public PersonalDetails findByLeadId(String id) {
		// The repository query takes a lead reference, so a new Leads carrying just the id is
		// enough.
		Leads leads =new Leads();
		leads.setId(id);
		return personalDetailsRepository.findByLeadId(leads)
				.orElseThrow( () -> new ResourceAccessException("Personal Details not found by Lead id " + id));
	}

	@Override
	public PersonalDetails save(PersonalDetailsDto personalDetailsDto) {
		PersonalDetails personalDetails;
		// A present id means the existing record is loaded and must exist; a null id means a fresh
		// entity.
		if(personalDetailsDto.getId() != null) {
			personalDetails = personalDetailsRepository.findById(personalDetailsDto.getId()).orElseThrow( () -> new ResourceAccessException("Personal Details not found by " + personalDetailsDto.getId()));
		}else {
			personalDetails = new PersonalDetails();
		}
		personalDetails = personalDetails.PersonalDetailsSave(personalDetailsDto);
		// The lead is looked up before anything is saved, so a failed lookup writes nothing.
		Leads leads = leadsService.findById(personalDetailsDto.getLeadId());
		personalDetails.setLeadId(leads);
		personalDetails = personalDetailsRepository.save(personalDetails);
		// Example: a lead at LPEDP becomes LCDP; at LCDP or any other stage it stays as it is, and
		// update is still called.
		if(leads.getStage() == Stages.LPEDP) {
			leads.setStage(Stages.LCDP);
		}
		leadsService.update(leads);
		return personalDetails;
	}

	@Override
	public void delete(String id) {
		personalDetailsRepository.deleteById(id);
	}
}
