/*
 * Spring service that serves exam center records by delegating to ExamCenterRepository. Condition
 * lists become query specifications for paged searches. An id lookup throws
 * ResourceAccessException when there is no match. A save updates the record named by the DTO's id,
 * or creates one when that id is null.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.ExamCenter;
import com.prilaTor.modules.masters.payload.ExamCenterDto;
import com.prilaTor.modules.masters.repository.ExamCenterRepository;
import com.prilaTor.modules.masters.service.ExamCenterService;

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
public class ExamCenterServiceImpl implements ExamCenterService {
	private static final Logger LOG = LoggerFactory.getLogger(ExamCenterServiceImpl.class);
	@Autowired
	private ExamCenterRepository examCenterRepository;

	@Autowired
	private LeadsService leadsService;

	@Override
	public Page<ExamCenter> findAll(final List<Condition> query, final Pageable pageable) {
		// generateQuery turns the conditions into a specification, which the repository pages and
		// sorts according to pageable.
		return examCenterRepository.findAll(QuerySpecification.generateQuery(query), pageable);
	}

	@Override
	public ExamCenter findById(final String id) {
		// A missing id raises an unchecked ResourceAccessException that carries the id, rather
		// than returning null.
		return examCenterRepository.findById(id).orElseThrow(() -> new ResourceAccessException("Exam Center Data not found by " + id));
	}

	@Override
	public Optional<ExamCenter> findByName(String name) {
		return null;
	}

	@Override
	public ExamCenter save(final ExamCenterDto examCenterDto) {
		ExamCenter examCenter = null;
		// A non-null id must match a stored row, or the call throws before any write. A null id
		// starts a new ExamCenter.
		if (examCenterDto.getId() != null) {
			examCenter = examCenterRepository.findById(examCenterDto.getId())
					.orElseThrow(() -> new ResourceAccessException("Exam Center Data not found by " + examCenterDto.getId()));
		} else {
			examCenter = new ExamCenter();
		}
		// examCenterSave's return value replaces the local reference, and that object is what gets
		// persisted.
		examCenter = examCenter.examCenterSave(examCenterDto);
		// The repository's returned instance is the one kept, since Spring Data save may return a
		// different object.
		examCenter = examCenterRepository.save(examCenter);
		return examCenter;
	}

	@Override
	public void delete(final String id) {

	}

	@Override
	public List<ExamCenter> findByDate(final String date, final Pageable pageable) {
		// The date string is passed through untouched, so its format must match what the
		// repository query expects.
		return examCenterRepository.findByDate(date, pageable);
	}
}
