/*
 * Contract for reading and writing pincode records, with paged searches built from a list of
 * Condition filters and saves driven by a PincodeDto.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.Pincode;
import com.prilaTor.modules.masters.payload.PincodeDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface PincodeService {
	Page<Pincode> findAll(List<Condition> query, Pageable pageable);

	Pincode findById(String id);

	Optional<Pincode> findByName(String name);

	Pincode save(PincodeDto pincodeDto);

	void delete(String id);

	/**
	 * The date is passed as a String, and the paged result comes back as a List, not a Page.
	 */
	List<Pincode> findByDate(String date, Pageable pageable);

}
