/*
 * Repository for ExamCenter entities keyed by a String id, combining CRUD, Specification-based
 * search and a paged lookup of centers changed since a cutoff.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.ExamCenter;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface ExamCenterRepository
		extends JpaRepository<ExamCenter, String>, JpaSpecificationExecutor<ExamCenter> {

	List<ExamCenter> findAll();

	Optional<ExamCenter> findById(String id);

	/**
	 * When the cutoff's digits encode a time, only centers updated at a later second come back.
	 * findAll and findById are redeclared here with their List and Optional return types.
	 */
	@Query(value = "select data from ExamCenter as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :lastModifiedDate")
	List<ExamCenter> findByDate(@Param("lastModifiedDate") String lastModifiedDate, final Pageable pageable);


}
