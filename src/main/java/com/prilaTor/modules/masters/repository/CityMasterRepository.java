/*
 * Spring Data repository for CityMaster rows keyed by a String id, adding a paged query for rows
 * modified after a given instant; Specification filtering comes from JpaSpecificationExecutor.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.CityMaster;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface CityMasterRepository
		extends JpaRepository<CityMaster, String>, JpaSpecificationExecutor<CityMaster> {

	List<CityMaster> findAll();

	Optional<CityMaster> findById(String id);

	/**
	 * Because the digits run from year down to second, numeric order equals time order. Pass
	 * lastModifiedDate in the same yyyymmddhh24miss form, and use the Pageable to bound and sort
	 * each batch.
	 */
	@Query(value = "select data from CityMaster as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :lastModifiedDate")
	List<CityMaster> findByDate(@Param("lastModifiedDate") String lastModifiedDate, final Pageable pageable);

}
