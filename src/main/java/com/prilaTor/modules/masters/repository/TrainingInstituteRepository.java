/*
 * Spring Data access layer for TrainingInstitute entities under String ids, combining inherited
 * CRUD and Specification search with a paged fetch of institutes changed since a point in time.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.TrainingInstitute;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface TrainingInstituteRepository
		extends JpaRepository<TrainingInstitute, String>, JpaSpecificationExecutor<TrainingInstitute> {

	List<TrainingInstitute> findAll();

	Optional<TrainingInstitute> findById(String id);

	/**
	 * Expects updatedTs as fourteen digits from year to second. An institute updated at that exact
	 * second is excluded, and one with no updatedTs is never returned.
	 */
	@Query(value = "select data from TrainingInstitute as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :updatedTs")
	List<TrainingInstitute> findByDate(@Param("updatedTs") String updatedTs,
			final Pageable pageable);
}
