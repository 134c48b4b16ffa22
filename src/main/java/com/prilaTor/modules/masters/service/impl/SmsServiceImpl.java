/*
 * Provides Sms records from SmsRepository through paged filtering, id and date lookups, and a save
 * that inserts or updates. Update versus insert hangs on whether the DTO carries an id; the chosen
 * entity absorbs the DTO through smsSave and the repository persists the outcome.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.Sms;
import com.prilaTor.modules.masters.payload.SmsDto;
import com.prilaTor.modules.masters.repository.SmsRepository;
import com.prilaTor.modules.masters.service.SmsService;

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
public class SmsServiceImpl implements SmsService {

    private static final Logger LOG = LoggerFactory.getLogger(SmsServiceImpl.class);

    @Autowired
    private SmsRepository smsRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<Sms> findAll(List<Condition> query, Pageable pageable) {
        // QuerySpecification.generateQuery builds the filter from the Condition list; pageable
        // sets page and sort.
        return smsRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public Sms findById(String id) {
        // Throws instead of returning empty, e.g. id "s1" fails with "SMS Data not found by s1".
        return this.smsRepository.findById(id)
                .orElseThrow(() -> new ResourceAccessException("SMS Data not found by " + id));
    }

    @Override
    public Optional<Sms> findByName(String name) {
        return null;
    }

    @Override
    public Sms save(SmsDto smsDto) {
        Sms sms;
        if (smsDto.getId() != null) {
            // An unknown id stops the save here, so nothing is written for it.
            sms = this.smsRepository.findById(smsDto.getId())
                    .orElseThrow(() -> new ResourceAccessException("SMS Data not found by " + smsDto.getId()));
        } else {
            sms = new Sms();
        }

        sms = sms.smsSave(smsDto);

        // The instance returned by the repository is returned, as it may differ from the one
        // passed in.
        return this.smsRepository.save(sms);
    }


    @Override
    public void delete(String id) {

    }

    @Override
    public List<Sms> findByDate(String fromDate, Pageable pageable) {
        return smsRepository.findByDate(fromDate, pageable);
    }
}
