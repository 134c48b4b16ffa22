/*
 * Spring service that serves district master records by delegating to DistrictMasterRepository.
 * Paged searches turn Condition lists into query specifications. An id lookup throws
 * ResourceAccessException when nothing matches. A save loads the record named by the DTO's id or
 * creates a new one, lets the entity take the DTO, and persists the result.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.DistrictMaster;
import com.prilaTor.modules.masters.payload.DistrictMasterDto;
import com.prilaTor.modules.masters.repository.DistrictMasterRepository;
import com.prilaTor.modules.masters.service.DistrictMasterService;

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
public class DistrictMasterServiceImpl implements DistrictMasterService {
	private static final Logger LOG = LoggerFactory.getLogger(DistrictMasterServiceImpl.class);
	@Autowired
	private DistrictMasterRepository districtMasterRepository;

	@Autowired
	private LeadsService leadsService;

	@Override
	public Page<DistrictMaster> findAll(final List<Condition> query, final Pageable pageable) {
		// generateQuery builds a specification from the conditions, and the repository applies it
		// together with pageable's page, size and sort.
		return districtMasterRepository.findAll(QuerySpecification.generateQuery(query), pageable);
	}

	@Override
	public DistrictMaster findById(final String id) {
		// An absent row becomes an unchecked ResourceAccessException with the id in its message,
		// so the caller never gets null.
		return districtMasterRepository.findById(id).orElseThrow(() -> new ResourceAccessException("District Master Data not found by " + id));
	}

	@Override
	public Optional<DistrictMaster> findByName(String name) {
		return null;
	}

	@Override
	public DistrictMaster save(final DistrictMasterDto districtMasterDto) {
		DistrictMaster districtMaster = null;
		// A null id creates a new DistrictMaster. A non-null id must already exist in storage,
		// otherwise the method throws and nothing is saved.
		if (districtMasterDto.getId() != null) {
			districtMaster = districtMasterRepository.findById(districtMasterDto.getId())
					.orElseThrow(() -> new ResourceAccessException("District Master Data not found by " + districtMasterDto.getId()));
		} else {
			districtMaster = new DistrictMaster();
		}
		// Whatever districtMasterSave returns for this DTO replaces the local reference and is the
		// object written next.
		districtMaster = districtMaster.districtMasterSave(districtMasterDto);
		// The instance returned by repository save is the one handed back, because Spring Data may
		// return a different object from the one passed in.
		districtMaster = districtMasterRepository.save(districtMaster);
		return districtMaster;
	}

	@Override
	public void delete(final String id) {

	}

	@Override
	public List<DistrictMaster> findByDate(final String date, final Pageable pageable) {
		// The date is forwarded as a raw string, so its format is set by the repository query.
		return districtMasterRepository.findByDate(date, pageable);
	}
}
