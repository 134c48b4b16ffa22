package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.ContactDetails;
import com.prilaTor.modules.candidate.payload.ContactDetailsDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>Candidate Contact Details Service</h1>
 */
public interface ContactDetailsService {

    /**
     * <strong>List all Contact Details of the Candidate</strong>
     * 
     * @param query
     * @param pageable
     * @return ContactDetails
     */
    Page<ContactDetails> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Get Single Contact Details</strong>
     * 
     * @param id
     * @return ContactDetails
     */
    ContactDetails findById(String id);

    /**
     * <strong>Get Contact Details by Lead Id</strong>
     * 
     * @param leadId
     * @return ContactDetails
     */
    ContactDetails findByLeadId(String leadId);

    /**
     * <strong>Find Single Contact details by Name</strong>
     * 
     * @param name
     * @return ContactDetails
     */
    Optional<ContactDetails> findByName(String name);

    /**
     * <strong>Save Contact Details</strong>
     * 
     * @param contactDetailsDto
     * @return ContactDetails
     */
    ContactDetails save(ContactDetailsDto contactDetailsDto);

    /**
     * <strong>Delete Contact Details</strong>
     * 
     * @param id
     */
    void delete(String id);

}
