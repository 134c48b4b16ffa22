/*
 * Contract for reading and writing training institute location records, with paged searches built
 * from a list of Condition filters and saves driven by a TrainingInstituteLocationDto.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.TrainingInstituteLocation;
import com.prilaTor.modules.masters.payload.TrainingInstituteLocationDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface TrainingInstituteLocationService {
	Page<TrainingInstituteLocation> findAll(List<Condition> query, Pageable pageable);

	TrainingInstituteLocation findById(String id);

	Optional<TrainingInstituteLocation> findByName(String name);

	TrainingInstituteLocation save(TrainingInstituteLocationDto trainingInstituteLocationDto);

	void delete(String id);

	/**
	 * The date is passed as a String, and the paged result comes back as a List, not a Page with
	 * totals.
	 */
	List<TrainingInstituteLocation> findByDate(String date, Pageable pageable);
}
