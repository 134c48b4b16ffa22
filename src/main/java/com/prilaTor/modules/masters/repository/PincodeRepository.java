/*
 * Provides persistence for Pincode entities under String ids: complete listing, optional lookup by
 * id, Specification filtering and a paged search for pincodes changed after a point in time.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.Pincode;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface PincodeRepository extends JpaRepository<Pincode, String>, JpaSpecificationExecutor<Pincode> {

	List<Pincode> findAll();

	Optional<Pincode> findById(String id);

	/**
	 * The 24-hour hh24 field matters here: with a 12-hour hour, afternoon changes would sort below
	 * morning ones and be missed.
	 */
	@Query(value = "select data from Pincode as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :lastModifiedDate")
	List<Pincode> findByDate(@Param("lastModifiedDate") String lastModifiedDate, final Pageable pageable);

}
