/*
 * Looks up and stores OfficeMaster records via OfficeMasterRepository: pages filtered by
 * conditions, single records by id, lists by a from-date string, and saves that create or update.
 * The save path first settles which entity to fill, loading by the DTO's id or starting from a
 * blank OfficeMaster. It then applies the DTO with officeMasterSave and persists what that call
 * returns.
 */
package com.prilaTor.modules.masters.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.service.LeadsService;
import com.prilaTor.modules.masters.model.OfficeMaster;
import com.prilaTor.modules.masters.payload.OfficeMasterDto;
import com.prilaTor.modules.masters.repository.OfficeMasterRepository;
import com.prilaTor.modules.masters.service.OfficeMasterService;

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
public class OfficeMasterServiceImpl implements OfficeMasterService {

    private static final Logger LOG = LoggerFactory.getLogger(OfficeMasterServiceImpl.class);

    @Autowired
    private OfficeMasterRepository officeMasterRepository;

    @Autowired
    private LeadsService leadsService;


    @Override
    public Page<OfficeMaster> findAll(List<Condition> query, Pageable pageable) {
        // Filtering comes from QuerySpecification.generateQuery over the Condition list; pageable
        // alone controls paging and ordering.
        return officeMasterRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public OfficeMaster findById(String id) {
        // No matching row throws ResourceAccessException, an unchecked exception, with the id
        // appended to the message.
        return this.officeMasterRepository.findById(id)
                .orElseThrow(() -> new ResourceAccessException("Office Master Data not found by " + id));
    }

    @Override
    public Optional<OfficeMaster> findByName(String name) {
        return null;
    }

    @Override
    public OfficeMaster save(OfficeMasterDto officeMasterDto) {
        OfficeMaster officeMaster;
        // A null id creates a record; a non-null id must already exist or the save fails before
        // anything is written.
        if (officeMasterDto.getId() != null) {
            officeMaster = this.officeMasterRepository.findById(officeMasterDto.getId())
                    .orElseThrow(() -> new ResourceAccessException("Office Master Data not found by " + officeMasterDto.getId()));
        } else {
            officeMaster = new OfficeMaster();
        }

        officeMaster = officeMaster.officeMasterSave(officeMasterDto);

        return this.officeMasterRepository.save(officeMaster);
    }


    @Override
    public void delete(String id) {

    }

    @Override
    public List<OfficeMaster> findByDate(String fromDate, Pageable pageable) {
        // fromDate is forwarded unparsed; the return is a List, carrying no total count.
        return officeMasterRepository.findByDate(fromDate, pageable);
    }
}
