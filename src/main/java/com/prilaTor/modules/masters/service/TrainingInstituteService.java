/*
 * Contract for reading and writing training institute records, with paged searches built from a
 * list of Condition filters and saves driven by a TrainingInstituteDto.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.TrainingInstitute;
import com.prilaTor.modules.masters.payload.TrainingInstituteDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface TrainingInstituteService {
	Page<TrainingInstitute> findAll(List<Condition> query, Pageable pageable);

	TrainingInstitute findById(String id);

	Optional<TrainingInstitute> findByName(String name);

	TrainingInstitute save(TrainingInstituteDto trainingInstituteDto);

	void delete(String id);

	/**
	 * The date is passed as a String, and the paged result comes back as a List, not a Page with
	 * totals.
	 */
	List<TrainingInstitute> findByDate(String date, Pageable pageable);
}
