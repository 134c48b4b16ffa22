/*
 * Contract for reading and writing office master records, with paged searches built from a list of
 * Condition filters and saves driven by an OfficeMasterDto.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.OfficeMaster;
import com.prilaTor.modules.masters.payload.OfficeMasterDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface OfficeMasterService {
	Page<OfficeMaster> findAll(List<Condition> query, Pageable pageable);

	OfficeMaster findById(String id);

	Optional<OfficeMaster> findByName(String name);

	OfficeMaster save(OfficeMasterDto officeMasterDto);

	void delete(String id);

	/**
	 * The date is passed as a String, and the paged result comes back as a List, not a Page.
	 */
	List<OfficeMaster> findByDate(String date, Pageable pageable);
}
