/*
 * Persistence interface for DistrictMaster entities with String keys, offering full listing,
 * lookup by id and a delta query over updatedTs.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.DistrictMaster;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface DistrictMasterRepository
		extends JpaRepository<DistrictMaster, String>, JpaSpecificationExecutor<DistrictMaster> {

	List<DistrictMaster> findAll();

	Optional<DistrictMaster> findById(String id);

	/**
	 * The :updatedTs parameter is the cutoff, not a stored value. A row is returned only when its
	 * timestamp, flattened to a yyyymmddhh24miss number, is strictly greater, so a row saved
	 * within the cutoff second itself is skipped.
	 */
	@Query(value = "select data from DistrictMaster as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :updatedTs")
	List<DistrictMaster> findByDate(@Param("updatedTs") String updatedTs, final Pageable pageable);

}
