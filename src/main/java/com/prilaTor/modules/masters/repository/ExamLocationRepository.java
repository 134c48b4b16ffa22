/*
 * JPA repository over ExamLocation rows with String primary keys, supporting listing, id lookup,
 * Specification filters and retrieval of rows modified after a timestamp.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.ExamLocation;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface ExamLocationRepository
		extends JpaRepository<ExamLocation, String>, JpaSpecificationExecutor<ExamLocation> {

	List<ExamLocation> findAll();

	/**
	 * Gives an empty result for an unknown id.
	 */
	Optional<ExamLocation> findById(String id);

	/**
	 * Seconds are the finest unit compared, since the format drops fractions, so two updates
	 * within the same second look equal. The page size in the Pageable caps how many rows one call
	 * returns.
	 */
	@Query(value = "select data from ExamLocation as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :lastModifiedDate")
	List<ExamLocation> findByDate(@Param("lastModifiedDate") String lastModifiedDate, final Pageable pageable);

}
