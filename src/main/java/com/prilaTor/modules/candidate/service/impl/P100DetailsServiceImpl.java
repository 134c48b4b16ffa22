/*
 * Looks up, filters and saves the P100 details of a lead through P100DetailsRepository, and raises
 * ResourceAccessException when a record is missing. Saving links the record to the lead fetched
 * through LeadsService, persists the record, then writes the lead back, moving it from LPEDP to
 * LCDP. Delete removes a record by id.
 */
package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.model.P100Details;
import com.prilaTor.modules.candidate.payload.P100DetailsDto;
import com.prilaTor.modules.candidate.repository.P100DetailsRepository;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.candidate.service.P100DetailsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class P100DetailsServiceImpl implements P100DetailsService {
private static final Logger LOG = LoggerFactory.getLogger(P100DetailsServiceImpl.class);
	
	@Autowired
	private P100DetailsRepository p100DetailsRepository;
	
	@Autowired
	private LeadsService leadsService;

	@Override
	public Page<P100Details> findAll(List<Condition> query, Pageable pageable) {
		// Status values are converted from text to Status constants on the caller's conditions
		// before the specification is built; an unknown name makes valueOf throw.
		for(Condition con: QuerySpecification.getConditionByKey(query, "status"))
			con.setValue(Status.valueOf(con.getValue().toString()));
		return p100DetailsRepository.findAll(QuerySpecification.<P100Details>generateQuery(query), pageable);
	}

	@Override
	public P100Details findById(String id) {
		return p100DetailsRepository.findById(id)
				.orElseThrow(() -> new ResourceAccessException("P100 Details not found by " + id));
	}

	@Override
	public P100Details findByLeadId(String id) {
		Leads leads =new Leads();
		leads.setId(id);
		// Where a lead has several P100 records, the derived Spring Data query returns the one
		// with the lowest id.
		return p100DetailsRepository.findFirstByLeadIdOrderByIdAsc(leads)
				.orElseThrow( () -> new ResourceAccessException("P100 Details not found by Lead id " + id));
	}

	@Override
	public P100Details save(P100DetailsDto p100DetailsDto) {
		P100Details p100Details;
		// With an id, the stored record is updated and must exist; without one, a new record is
		// built.
		if(p100DetailsDto.getId() != null) {
			p100Details = p100DetailsRepository.findById(p100DetailsDto.getId()).orElseThrow( () -> new ResourceAccessException("Documents Details not found by "+p100DetailsDto.getId()));
		}else {
			p100Details = new P100Details();
		}
		p100Details = p100Details.P100DetailsSave(p100DetailsDto);
		Leads leads = leadsService.findById(p100DetailsDto.getLeadId());
		p100Details.setLeadId(leads);
		p100Details = p100DetailsRepository.save(p100Details);
		// A lead at LPEDP moves to LCDP; otherwise its stage is unchanged, but update runs either
		// way.
		if(leads.getStage() == Stages.LPEDP) {
			leads.setStage(Stages.LCDP);
		}
		leadsService.update(leads);
		return p100Details;
	}

	@Override
	public void delete(String id) {
		// Removes by id through the repository; the linked lead's stage is not touched.
		p100DetailsRepository.deleteById(id);
	}
}
