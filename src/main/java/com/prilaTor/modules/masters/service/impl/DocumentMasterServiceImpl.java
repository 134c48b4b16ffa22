/*
 * Spring service that serves document master records by delegating to DocumentMasterRepository.
 * Paged searches turn Condition lists into query specifications. An id lookup throws
 * ResourceAccessException when nothing matches. A save loads the record named by the DTO's id or
 * creates a new one, lets the entity take the DTO, and persists the result.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.DocumentMaster;
import com.prilaTor.modules.masters.payload.DocumentMasterDto;
import com.prilaTor.modules.masters.repository.DocumentMasterRepository;
import com.prilaTor.modules.masters.service.DocumentMasterService;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class DocumentMasterServiceImpl implements DocumentMasterService {
	private static final Logger LOG = LoggerFactory.getLogger(DocumentMasterServiceImpl.class);
	@Autowired
	private DocumentMasterRepository documentMasterRepository;

	@Autowired
	private LeadsService leadsService;

	@Override
	public Page<DocumentMaster> findAll(final List<Condition> query, final Pageable pageable) {
		// generateQuery builds a specification from the conditions, and the repository applies it
		// together with pageable's page, size and sort.
		return documentMasterRepository.findAll(QuerySpecification.generateQuery(query), pageable);
	}

	@Override
	public DocumentMaster findById(final String id) {
		// An absent row becomes an unchecked ResourceAccessException with the id in its message,
		// so the caller never gets null.
		return documentMasterRepository.findById(id).orElseThrow(() -> new ResourceAccessException("Document Master Data not found by " + id));
	}

	@Override
	public Optional<DocumentMaster> findByName(String name) {
		return null;
	}

	@Override
	public DocumentMaster save(final DocumentMasterDto documentMasterDto) {
		DocumentMaster documentMaster = null;
		// A null id creates a new DocumentMaster. A non-null id must already exist in storage,
		// otherwise the method throws and nothing is saved.
		if (documentMasterDto.getId() != null) {
			documentMaster = documentMasterRepository.findById(documentMasterDto.getId())
					.orElseThrow(() -> new ResourceAccessException("Document Master Data not found by " + documentMasterDto.getId()));
		} else {
			documentMaster = new DocumentMaster();
		}
		// Whatever documentMasterSave returns for this DTO replaces the local reference and is the
		// object written next.
		documentMaster = documentMaster.documentMasterSave(documentMasterDto);
		// The instance returned by repository save is the one handed back, because Spring Data may
		// return a different object from the one passed in.
		documentMaster = documentMasterRepository.save(documentMaster);
		return documentMaster;
	}

	@Override
	public void delete(final String id) {

	}

	@Override
	public List<DocumentMaster> findByDate(final String date, final Pageable pageable) {
		// The date is forwarded as a raw string, so its format is set by the repository query.
		return documentMasterRepository.findByDate(date, pageable);
	}
}
