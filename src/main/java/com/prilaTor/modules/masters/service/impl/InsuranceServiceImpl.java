/*
 * Handles Insurance master data backed by InsuranceRepository, offering condition-filtered pages,
 * id and date lookups, and saves that either insert or update. save first resolves the target
 * entity: an existing row when the DTO has an id, or a new Insurance when it does not. Only then
 * are the DTO fields copied in via insuranceSave and the result written.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.Insurance;
import com.prilaTor.modules.masters.payload.InsuranceDto;
import com.prilaTor.modules.masters.repository.InsuranceRepository;
import com.prilaTor.modules.masters.service.InsuranceService;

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
public class InsuranceServiceImpl implements InsuranceService {

    private static final Logger LOG = LoggerFactory.getLogger(InsuranceServiceImpl.class);

    @Autowired
    private InsuranceRepository insuranceRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<Insurance> findAll(List<Condition> query, Pageable pageable) {
        // The Condition list becomes a query specification through
        // QuerySpecification.generateQuery and is paired with the caller's paging and sort.
        return insuranceRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public Insurance findById(String id) {
        // Absent ids end in a ResourceAccessException carrying the id, e.g. "Insurance Data not
        // found by 42".
        return this.insuranceRepository.findById(id)
                .orElseThrow(() -> new ResourceAccessException("Insurance Data not found by " + id));
    }

    @Override
    public Optional<Insurance> findByName(String name) {
        return null;
    }

    @Override
    public Insurance save(InsuranceDto insuranceDto) {

        Insurance insurance;

        if (insuranceDto.getId() != null) {
            insurance = this.insuranceRepository.findById(insuranceDto.getId())
                    .orElseThrow(() -> new ResourceAccessException("Insurance Data not found by " + insuranceDto.getId()));
        } else {
            insurance = new Insurance();
        }

        insurance = insurance.insuranceSave(insuranceDto);

        // Spring Data's save may hand back a different instance than it received, so the returned
        // one is what callers get.
        return this.insuranceRepository.save(insurance);
    }


    @Override
    public void delete(String id) {

    }

    @Override
    public List<Insurance> findByDate(String fromDate, Pageable pageable) {
        return insuranceRepository.findByDate(fromDate, pageable);
    }
}
