/*
 * Contract for reading and writing district master records, with paged searches built from
 * Condition lists and saves driven by a DistrictMasterDto; DistrictMasterServiceImpl implements
 * it.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.DistrictMaster;
import com.prilaTor.modules.masters.payload.DistrictMasterDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface DistrictMasterService {
	Page<DistrictMaster> findAll(List<Condition> query, Pageable pageable);

	DistrictMaster findById(String id);

	Optional<DistrictMaster> findByName(String name);

	DistrictMaster save(DistrictMasterDto districtMasterDto);

	void delete(String id);

	/**
	 * The date is passed as a String, and the paged result comes back as a List without total
	 * counts.
	 */
	List<DistrictMaster> findByDate(String date, Pageable pageable);
}
