/*
 * Spring Data repository for Sms entities with String keys, offering standard CRUD, Specification
 * queries, and a paged query for messages updated after a supplied timestamp.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.Sms;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface SmsRepository
		extends JpaRepository<Sms, String>, JpaSpecificationExecutor<Sms> {

	List<Sms> findAll();

	Optional<Sms> findById(String id);

	/**
	 * lastModifiedDate is compared as a number against the updatedTs digits. The Pageable sets the
	 * offset, size and optional sort of the returned slice.
	 */
	@Query(value = "select data from Sms as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :lastModifiedDate")
	List<Sms> findByDate(@Param("lastModifiedDate") String lastModifiedDate, final Pageable pageable);


}
