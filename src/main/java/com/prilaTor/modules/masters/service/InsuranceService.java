/*
 * Contract for reading and writing insurance records, with paged searches built from a list of
 * Condition filters and saves driven by an InsuranceDto.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.Insurance;
import com.prilaTor.modules.masters.payload.InsuranceDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface InsuranceService {
	Page<Insurance> findAll(List<Condition> query, Pageable pageable);

	Insurance findById(String id);

	Optional<Insurance> findByName(String name);

	Insurance save(InsuranceDto insuranceDto);

	void delete(String id);

	/**
	 * The date is passed as a String, and the paged result comes back as a List, not a Page.
	 */
	List<Insurance> findByDate(String date, Pageable pageable);
}
