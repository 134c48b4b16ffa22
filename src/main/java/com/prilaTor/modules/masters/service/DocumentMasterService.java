/*
 * Contract for reading and writing document master records, with paged searches built from
 * Condition lists and saves driven by a DocumentMasterDto; DocumentMasterServiceImpl implements
 * it.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.DocumentMaster;
import com.prilaTor.modules.masters.payload.DocumentMasterDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface DocumentMasterService {
	Page<DocumentMaster> findAll(List<Condition> query, Pageable pageable);

	DocumentMaster findById(String id);

	Optional<DocumentMaster> findByName(String name);

	DocumentMaster save(DocumentMasterDto documentMasterDto);

	void delete(String id);

	/**
	 * The date is passed as a String, and the paged result comes back as a List without total
	 * counts.
	 */
	List<DocumentMaster> findByDate(String date, Pageable pageable);
}
