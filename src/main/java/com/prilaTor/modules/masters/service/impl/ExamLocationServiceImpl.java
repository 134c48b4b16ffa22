/*
 * Reads and writes ExamLocation records through ExamLocationRepository: filtered pages, lookup by
 * id, lookup by a from-date string, and create-or-update saves. A save branches on the DTO's id,
 * loading the stored row when one is given and building a fresh entity otherwise. The entity then
 * copies the DTO through examLocationSave before the repository persists it.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.ExamLocation;
import com.prilaTor.modules.masters.payload.ExamLocationDto;
import com.prilaTor.modules.masters.repository.ExamLocationRepository;
import com.prilaTor.modules.masters.service.ExamLocationService;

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
public class ExamLocationServiceImpl implements ExamLocationService {

    private static final Logger LOG = LoggerFactory.getLogger(ExamLocationServiceImpl.class);

    @Autowired
    private ExamLocationRepository examLocationRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<ExamLocation> findAll(List<Condition> query, Pageable pageable) {
        // QuerySpecification.generateQuery turns the Condition list into a query specification;
        // page size, number and sort come only from pageable.
        return examLocationRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public ExamLocation findById(String id) {
        // A missing row throws an unchecked ResourceAccessException instead of returning null,
        // e.g. id "e7" fails with "Exam Location Data not found by e7".
        return this.examLocationRepository.findById(id)
                .orElseThrow(() -> new ResourceAccessException("Exam Location Data not found by " + id));
    }

    @Override
    public Optional<ExamLocation> findByName(String name) {
        return null;
    }

    @Override
    public ExamLocation save(ExamLocationDto examLocationDto) {
        ExamLocation examLocation;
        // A supplied id means update: an unknown id fails the call rather than quietly creating a
        // new row.
        if (examLocationDto.getId() != null) {
            examLocation = this.examLocationRepository.findById(examLocationDto.getId())
                    .orElseThrow(() -> new ResourceAccessException("Exam Location Data not found by " + examLocationDto.getId()));
        } else {
            examLocation = new ExamLocation();
        }

        examLocation = examLocation.examLocationSave(examLocationDto);

        return this.examLocationRepository.save(examLocation);
    }


    @Override
    public void delete(String id) {

    }

    @Override
    public List<ExamLocation> findByDate(String fromDate, Pageable pageable) {
        // The date arrives as an unparsed string and results come back as a List, so no total
        // count is reported.
        return examLocationRepository.findByDate(fromDate, pageable);
    }
}
