/*
 * Spring service that serves city master records by delegating to CityMasterRepository. Condition
 * lists become query specifications for paged searches. An id lookup throws
 * ResourceAccessException when there is no match. A save updates the record named by the DTO's id,
 * or creates one when that id is null.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.CityMaster;
import com.prilaTor.modules.masters.payload.CityMasterDto;
import com.prilaTor.modules.masters.repository.CityMasterRepository;
import com.prilaTor.modules.masters.service.CityMasterService;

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
public class CityMasterServiceImpl implements CityMasterService {
	private static final Logger LOG = LoggerFactory.getLogger(CityMasterServiceImpl.class);
	@Autowired
	private CityMasterRepository cityMasterRepository;

	@Autowired
	private LeadsService leadsService;

	@Override
	public Page<CityMaster> findAll(final List<Condition> query, final Pageable pageable) {
		// generateQuery turns the conditions into a specification, which the repository pages and
		// sorts according to pageable.
		return cityMasterRepository.findAll(QuerySpecification.generateQuery(query), pageable);
	}

	@Override
	public CityMaster findById(final String id) {
		// A missing id raises an unchecked ResourceAccessException that carries the id, rather
		// than returning null.
		return cityMasterRepository.findById(id).orElseThrow(() -> new ResourceAccessException("City Master Data not found by " + id));
	}

	@Override
	public Optional<CityMaster> findByName(String name) {
		return null;
	}

	@Override
	public CityMaster save(final CityMasterDto cityMasterDto) {
		CityMaster cityMaster = null;
		// A non-null id must match a stored row, or the call throws before any write. A null id,
		// for example on a first submit, starts a new CityMaster.
		if (cityMasterDto.getId() != null) {
			cityMaster = cityMasterRepository.findById(cityMasterDto.getId())
					.orElseThrow(() -> new ResourceAccessException("City Master Data not found by " + cityMasterDto.getId()));
		} else {
			cityMaster = new CityMaster();
		}
		// cityMasterSave's return value replaces the local reference, and that object is what gets
		// persisted.
		cityMaster = cityMaster.cityMasterSave(cityMasterDto);
		// The repository's returned instance is the one kept, since Spring Data save may return a
		// different object.
		cityMaster = cityMasterRepository.save(cityMaster);
		return cityMaster;
	}

	@Override
	public void delete(final String id) {

	}

	@Override
	public List<CityMaster> findByDate(final String date, final Pageable pageable) {
		// The date string is passed through untouched, so its format must match what the
		// repository query expects.
		return cityMasterRepository.findByDate(date, pageable);
	}
}
