/*
 * Reads and saves TrainingInstitute records through TrainingInstituteRepository, covering
 * condition-filtered pages, id and date lookups, and inserts or updates. Each save first picks the
 * entity to write: the stored row named by the DTO's id, or a new TrainingInstitute when the id is
 * null. It then fills that entity from the DTO with trainingInstituteSave and persists the
 * returned object.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.TrainingInstitute;
import com.prilaTor.modules.masters.payload.TrainingInstituteDto;
import com.prilaTor.modules.masters.repository.TrainingInstituteRepository;
import com.prilaTor.modules.masters.service.TrainingInstituteService;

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
public class TrainingInstituteServiceImpl implements TrainingInstituteService {

    private static final Logger LOG = LoggerFactory.getLogger(TrainingInstituteServiceImpl.class);

    @Autowired
    private TrainingInstituteRepository trainingInstituteRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<TrainingInstitute> findAll(List<Condition> query, Pageable pageable) {
        // Filters are built from the Condition list by QuerySpecification.generateQuery and
        // applied together with the requested page.
        return trainingInstituteRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public TrainingInstitute findById(String id) {
        // Failing lookups throw ResourceAccessException with the id in the message, e.g. "Training
        // Institute Data not found by 7".
        return this.trainingInstituteRepository.findById(id)
                .orElseThrow(() -> new ResourceAccessException("Training Institute Data not found by " + id));
    }

    @Override
    public Optional<TrainingInstitute> findByName(String name) {
        return null;
    }

    @Override
    public TrainingInstitute save(TrainingInstituteDto trainingInstituteDto) {

        TrainingInstitute trainingInstitute;

        // With an id present the row must already exist; otherwise the call throws before the DTO
        // is applied.
        if (trainingInstituteDto.getId() != null) {
            trainingInstitute = this.trainingInstituteRepository.findById(trainingInstituteDto.getId())
                    .orElseThrow(() -> new ResourceAccessException("Training Institute Data not found by " + trainingInstituteDto.getId()));
        } else {
            trainingInstitute = new TrainingInstitute();
        }

        // The value returned by trainingInstituteSave replaces the local reference, so that object
        // is the one saved.
        trainingInstitute = trainingInstitute.trainingInstituteSave(trainingInstituteDto);

        return this.trainingInstituteRepository.save(trainingInstitute);
    }


    @Override
    public void delete(String id) {

    }

    @Override
    public List<TrainingInstitute> findByDate(String fromDate, Pageable pageable) {
        return trainingInstituteRepository.findByDate(fromDate, pageable);
    }
}
