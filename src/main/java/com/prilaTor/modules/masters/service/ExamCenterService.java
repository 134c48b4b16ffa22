/*
 * Contract for reading and writing exam center records, with paged searches built from Condition
 * lists and saves driven by an ExamCenterDto; ExamCenterServiceImpl implements it.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.ExamCenter;
import com.prilaTor.modules.masters.payload.ExamCenterDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface ExamCenterService {
	Page<ExamCenter> findAll(List<Condition> query, Pageable pageable);

	ExamCenter findById(String id);

	Optional<ExamCenter> findByName(String name);

	ExamCenter save(ExamCenterDto examCenterDto);

	void delete(String id);

	/**
	 * The date is passed as a String, and the paged result comes back as a List, not a Page.
	 */
	List<ExamCenter> findByDate(String date, Pageable pageable);
}
