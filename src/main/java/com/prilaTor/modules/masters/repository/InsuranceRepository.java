/*
 * Spring Data access to Insurance entities by String id, plus an incremental query that returns,
 * page by page, entries whose updatedTs is newer than the given cutoff.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.Insurance;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface InsuranceRepository
		extends JpaRepository<Insurance, String>, JpaSpecificationExecutor<Insurance> {

	List<Insurance> findAll();

	Optional<Insurance> findById(String id);

	/**
	 * The cutoff must be in the fourteen-digit yyyymmddhh24miss form. Without a sort in the
	 * Pageable, page contents across calls follow whatever order the database returns.
	 */
	@Query(value = "select data from Insurance as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :lastModifiedDate")
	List<Insurance> findByDate(@Param("lastModifiedDate") String lastModifiedDate, final Pageable pageable);
}
