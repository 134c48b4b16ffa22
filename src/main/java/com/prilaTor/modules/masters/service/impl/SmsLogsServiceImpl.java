/*
 * Manages SmsLogs entries through SmsLogsRepository with filtered pages, id and date lookups, and
 * saves that either add or update an entry. save decides update versus insert from the DTO's id,
 * loading the stored entry or creating an empty SmsLogs. It fills that entity by calling
 * smsLogsSave with the DTO and stores the returned entity.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.SmsLogs;
import com.prilaTor.modules.masters.payload.SmsLogsDto;
import com.prilaTor.modules.masters.repository.SmsLogsRepository;
import com.prilaTor.modules.masters.service.SmsLogsService;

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
public class SmsLogsServiceImpl implements SmsLogsService {

    private static final Logger LOG = LoggerFactory.getLogger(SmsLogsServiceImpl.class);

    @Autowired
    private SmsLogsRepository smsLogsRepository;

    @Autowired
    private LeadsService leadsService;


    @Override
    public Page<SmsLogs> findAll(List<Condition> query, Pageable pageable) {
        // The Condition list is compiled by QuerySpecification.generateQuery into the filter for
        // this page request.
        return smsLogsRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public SmsLogs findById(String id) {
        // A missing entry raises an unchecked ResourceAccessException naming the id.
        return this.smsLogsRepository.findById(id)
                .orElseThrow(() -> new ResourceAccessException("SMS Logs Data not found by " + id));
    }

    @Override
    public Optional<SmsLogs> findByName(String name) {
        return null;
    }

    @Override
    public SmsLogs save(SmsLogsDto smsLogsDto) {

        SmsLogs smsLogs;

        // An id that is set but unknown fails the save with the same not-found message as
        // findById.
        if (smsLogsDto.getId() != null) {
            smsLogs = this.smsLogsRepository.findById(smsLogsDto.getId())
                    .orElseThrow(() -> new ResourceAccessException("SMS Logs Data not found by " + smsLogsDto.getId()));
        } else {
            smsLogs = new SmsLogs();
        }

        smsLogs = smsLogs.smsLogsSave(smsLogsDto);

        return this.smsLogsRepository.save(smsLogs);
    }


    @Override
    public void delete(String id) {

    }

    @Override
    public List<SmsLogs> findByDate(String fromDate, Pageable pageable) {
        // Results come as a List for the given fromDate string, without the total count a Page
        // would give.
        return smsLogsRepository.findByDate(fromDate, pageable);
    }
}
