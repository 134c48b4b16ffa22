/*
 * Contract for reading and writing exam location records, with paged searches built from a list of
 * Condition filters and saves driven by an ExamLocationDto.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.ExamLocation;
import com.prilaTor.modules.masters.payload.ExamLocationDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface ExamLocationService {
	Page<ExamLocation> findAll(List<Condition> query, Pageable pageable);

	ExamLocation findById(String id);

	Optional<ExamLocation> findByName(String name);

	ExamLocation save(ExamLocationDto examLocationDto);

	void delete(String id);

	/**
	 * The date is passed as a String, and the paged result comes back as a List, not a Page with
	 * totals.
	 */
	List<ExamLocation> findByDate(String date, Pageable pageable);
}
