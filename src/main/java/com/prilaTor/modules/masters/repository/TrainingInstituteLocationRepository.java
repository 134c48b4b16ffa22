/*
 * Gives persistence access to TrainingInstituteLocation entities keyed by a String id, with
 * listing, id lookup, Specification-based filtering and a delta query returning rows updated after
 * a cutoff.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.TrainingInstituteLocation;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface TrainingInstituteLocationRepository
		extends JpaRepository<TrainingInstituteLocation, String>, JpaSpecificationExecutor<TrainingInstituteLocation> {

	List<TrainingInstituteLocation> findAll();

	Optional<TrainingInstituteLocation> findById(String id);

	@Query(value = "select data from TrainingInstituteLocation as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :updatedTs")
	List<TrainingInstituteLocation> findByDate(@Param("updatedTs") String updatedTs,
											   final Pageable pageable);
}
