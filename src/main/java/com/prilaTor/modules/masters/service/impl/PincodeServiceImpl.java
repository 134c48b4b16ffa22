/*
 * Serves Pincode records from PincodeRepository through filtered paging, id and date lookups, and
 * a create-or-update save. On save, a DTO id selects an existing row and fails the call if none is
 * stored, while a missing id starts a new Pincode. The entity then takes the DTO values through
 * pincodeSave and the repository writes it.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.Pincode;
import com.prilaTor.modules.masters.payload.PincodeDto;
import com.prilaTor.modules.masters.repository.PincodeRepository;
import com.prilaTor.modules.masters.service.PincodeService;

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
public class PincodeServiceImpl implements PincodeService {

    private static final Logger LOG = LoggerFactory.getLogger(PincodeServiceImpl.class);

    @Autowired
    private PincodeRepository pincodeRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<Pincode> findAll(List<Condition> query, Pageable pageable) {
        // generateQuery converts the Condition list into the filter for this paged query.
        return pincodeRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public Pincode findById(String id) {
        // Unlike an Optional, a miss throws, e.g. id "p9" gives "Pincode Data not found by p9".
        return this.pincodeRepository.findById(id)
                .orElseThrow(() -> new ResourceAccessException("Pincode Data not found by " + id));
    }

    @Override
    public Optional<Pincode> findByName(String name) {
        return null;
    }

    @Override
    public Pincode save(PincodeDto pincodeDto) {
        Pincode pincode;
        if (pincodeDto.getId() != null) {
            pincode = this.pincodeRepository.findById(pincodeDto.getId())
                    .orElseThrow(() -> new ResourceAccessException("Pincode Data not found by " + pincodeDto.getId()));
        } else {
            pincode = new Pincode();
        }

        // The reassignment matters: the object returned by pincodeSave, not necessarily the loaded
        // one, is what gets saved.
        pincode = pincode.pincodeSave(pincodeDto);

        return this.pincodeRepository.save(pincode);
    }


    @Override
    public void delete(String id) {

    }

    @Override
    public List<Pincode> findByDate(String fromDate, Pageable pageable) {
        // Passes fromDate and pageable straight to the repository.
        return pincodeRepository.findByDate(fromDate, pageable);
    }
}
