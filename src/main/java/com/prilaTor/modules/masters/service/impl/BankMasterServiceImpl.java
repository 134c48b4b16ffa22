/*
 * Spring service that serves bank master records by delegating to BankMasterRepository. Searches
 * turn a list of Condition objects into a query specification. Lookups by id or neftcode throw
 * ResourceAccessException when no row matches. Saves either update the stored record named by the
 * DTO's id or create a new one. The service keeps no state between calls beyond its injected
 * beans, so callers need no particular call order.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.BankMaster;
import com.prilaTor.modules.masters.payload.BankMasterDto;
import com.prilaTor.modules.masters.repository.BankMasterRepository;
import com.prilaTor.modules.masters.service.BankMasterService;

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
public class BankMasterServiceImpl implements BankMasterService {
	private static final Logger LOG = LoggerFactory.getLogger(BankMasterServiceImpl.class);
	@Autowired
	private BankMasterRepository bankMasterRepository;

	@Autowired
	private LeadsService leadsService;

	@Override
	public Page<BankMaster> findAll(final List<Condition> query, final Pageable pageable) {
		// QuerySpecification.generateQuery converts the conditions into a specification, and the
		// repository applies it together with the page number, size and sort taken from pageable.
		return bankMasterRepository.findAll(QuerySpecification.generateQuery(query), pageable);
	}

	@Override
	public BankMaster findById(final String id) {
		// A missing id becomes an unchecked ResourceAccessException whose message carries the id,
		// so callers never receive null from this method.
		return bankMasterRepository.findById(id).orElseThrow(() -> new ResourceAccessException("Bank Master Data not found by " + id));
	}

	@Override
	public Optional<BankMaster> findByName(String name) {
		return null;
	}

	@Override
	public BankMaster save(final BankMasterDto bankMasterDto) {
		BankMaster bankMaster = null;
		// The id decides the path. With a null id a fresh entity is created; with a non-null id
		// the stored row must already exist, or the method throws before anything is written.
		if (bankMasterDto.getId() != null) {
			bankMaster = bankMasterRepository.findById(bankMasterDto.getId())
					.orElseThrow(() -> new ResourceAccessException("Bank Master Data not found by " + bankMasterDto.getId()));
		} else {
			bankMaster = new BankMaster();
		}
		// The entity's bankMasterSave(dto) result replaces the local reference, so that returned
		// object is the one persisted.
		bankMaster = bankMaster.bankMasterSave(bankMasterDto);
		// The instance returned by repository save is the one handed back, because Spring Data may
		// return a different object from the one passed in.
		bankMaster = bankMasterRepository.save(bankMaster);
		return bankMaster;
	}

	@Override
	public void delete(final String id) {

	}

	@Override
	public List<BankMaster> findByDate(final String date, final Pageable pageable) {
		// The date string is passed through unchanged, so its expected format is whatever the
		// repository query needs.
		return bankMasterRepository.findByDate(date, pageable);
	}

	@Override
	public BankMaster findByStrneftcode(String neftcode) {
		// Throws ResourceAccessException naming the neftcode when no row matches.
		return bankMasterRepository.findByStrneftcode(neftcode).orElseThrow(() -> new ResourceAccessException("Bank Master Data not found by " + neftcode));
	}
}
