/*
 * Contract for reading and writing bank master records, with filtered paged searches built from
 * Condition lists and saves driven by a BankMasterDto; BankMasterServiceImpl implements it over
 * BankMasterRepository.
 */
package com.prilaTor.modules.masters.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.masters.model.BankMaster;
import com.prilaTor.modules.masters.payload.BankMasterDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface BankMasterService {
	Page<BankMaster> findAll(List<Condition> query, Pageable pageable);

	BankMaster findById(String id);

	Optional<BankMaster> findByName(String name);

	BankMaster save(BankMasterDto bankMasterDto);

	void delete(String id);

	List<BankMaster> findByDate(String date, Pageable pageable);

	/**
	 * Unlike findByName, this lookup returns the entity itself rather than an Optional, so a miss
	 * has to be signalled another way.
	 */
	BankMaster findByStrneftcode(String neftcode);

}
