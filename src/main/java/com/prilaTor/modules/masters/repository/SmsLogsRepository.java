/*
 * Reads and writes SmsLogs entities keyed by String through Spring Data, and lists log rows whose
 * updatedTs falls after a given cutoff, one page at a time.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.SmsLogs;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface SmsLogsRepository
		extends JpaRepository<SmsLogs, String>, JpaSpecificationExecutor<SmsLogs> {

	List<SmsLogs> findAll();

	Optional<SmsLogs> findById(String id);

	/**
	 * The greater-than test is strict, so a caller that reuses the newest timestamp it has seen as
	 * the next cutoff will not receive that row again.
	 */
	@Query(value = "select data from SmsLogs as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :lastModifiedDate")
	List<SmsLogs> findByDate(@Param("lastModifiedDate") String lastModifiedDate, final Pageable pageable);


}
