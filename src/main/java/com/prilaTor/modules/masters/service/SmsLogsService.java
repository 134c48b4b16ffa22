/*
 * Contract for reading and writing SMS log records, with paged searches built from a list of
 * Condition filters and saves driven by an SmsLogsDto.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.SmsLogs;
import com.prilaTor.modules.masters.payload.SmsLogsDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface SmsLogsService {
	Page<SmsLogs> findAll(List<Condition> query, Pageable pageable);

	SmsLogs findById(String id);

	Optional<SmsLogs> findByName(String name);

	SmsLogs save(SmsLogsDto smsLogsDto);

	void delete(String id);

	/**
	 * The date is passed as a String, and the paged result comes back as a List, not a Page.
	 */
	List<SmsLogs> findByDate(String date, Pageable pageable);
}
