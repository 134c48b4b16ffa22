/*
 * Contract for reading and writing SMS records, with paged searches built from a list of Condition
 * filters and saves driven by an SmsDto.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.Sms;
import com.prilaTor.modules.masters.payload.SmsDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface SmsService {
	Page<Sms> findAll(List<Condition> query, Pageable pageable);

	Sms findById(String id);

	Optional<Sms> findByName(String name);

	Sms save(SmsDto smsDto);

	void delete(String id);

	/**
	 * The date is passed as a String, and the paged result comes back as a List.
	 */
	List<Sms> findByDate(String date, Pageable pageable);
}
