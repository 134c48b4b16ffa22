/*
 * Contract for reading and writing city master records, with paged searches built from Condition
 * lists and saves driven by a CityMasterDto; CityMasterServiceImpl implements it.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.CityMaster;
import com.prilaTor.modules.masters.payload.CityMasterDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface CityMasterService {
	Page<CityMaster> findAll(List<Condition> query, Pageable pageable);

	CityMaster findById(String id);

	Optional<CityMaster> findByName(String name);

	CityMaster save(CityMasterDto cityMasterDto);

	void delete(String id);

	/**
	 * The date comes in as a plain String, and the result is paged but returned as a List, not a
	 * Page.
	 */
	List<CityMaster> findByDate(String date, Pageable pageable);
}
