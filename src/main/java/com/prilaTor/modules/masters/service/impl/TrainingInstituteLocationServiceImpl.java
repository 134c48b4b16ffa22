/*
 * Handles TrainingInstituteLocation records via TrainingInstituteLocationRepository: pages
 * filtered by a list of conditions, lookups by id and by a from-date string, and saves that create
 * or update. The save sequence is fixed. First it settles the target entity from the DTO's id,
 * either loading an existing row, which must exist, or making a new one. It then copies the DTO in
 * through trainingInstituteLocationSave and persists the entity that call returns.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.TrainingInstituteLocation;
import com.prilaTor.modules.masters.payload.TrainingInstituteLocationDto;
import com.prilaTor.modules.masters.repository.TrainingInstituteLocationRepository;
import com.prilaTor.modules.masters.service.TrainingInstituteLocationService;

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
public class TrainingInstituteLocationServiceImpl implements TrainingInstituteLocationService {

    private static final Logger LOG = LoggerFactory.getLogger(TrainingInstituteLocationServiceImpl.class);

    @Autowired
    private TrainingInstituteLocationRepository trainingInstituteLocationRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<TrainingInstituteLocation > findAll(List<Condition> query, Pageable pageable) {
        // The Condition list becomes a query specification via QuerySpecification.generateQuery;
        // paging and sort come from pageable.
        return trainingInstituteLocationRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public TrainingInstituteLocation findById(String id) {
        // When no row matches, an unchecked ResourceAccessException is thrown, e.g. "Training
        // Institute Location Data not found by t3" for id "t3".
        return this.trainingInstituteLocationRepository.findById(id)
                .orElseThrow(() -> new ResourceAccessException("Training Institute Location Data not found by " + id));
    }

    @Override
    public Optional<TrainingInstituteLocation> findByName(String name) {
        return null;
    }

    @Override
    public TrainingInstituteLocation save(TrainingInstituteLocationDto trainingInstituteLocationDto) {

        TrainingInstituteLocation trainingInstituteLocation;

        // A null id means insert; a non-null id means update and requires the row to be present.
        if (trainingInstituteLocationDto.getId() != null) {
            trainingInstituteLocation = this.trainingInstituteLocationRepository.findById(trainingInstituteLocationDto.getId())
                    .orElseThrow(() -> new ResourceAccessException("Training Institute Location Data not found by " + trainingInstituteLocationDto.getId()));
        } else {
            trainingInstituteLocation = new TrainingInstituteLocation();
        }

        trainingInstituteLocation = trainingInstituteLocation.trainingInstituteLocationSave(trainingInstituteLocationDto);

        // The repository's returned entity is passed back, since Spring Data's save may not return
        // the same instance.
        return this.trainingInstituteLocationRepository.save(trainingInstituteLocation);
    }


    @Override
    public void delete(String id) {

    }

    @Override
    public List<TrainingInstituteLocation> findByDate(String fromDate, Pageable pageable) {
        // fromDate goes to the repository as a raw string, and the List result carries no total
        // count.
        return trainingInstituteLocationRepository.findByDate(fromDate, pageable);
    }
}
