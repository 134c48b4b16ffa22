package com.prilaTor.modules.candidate.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.ContactDetails;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.payload.ContactDetailsDto;
import com.prilaTor.modules.candidate.repository.ContactDetailsRepository;
import com.prilaTor.modules.candidate.service.ContactDetailsService;
import com.prilaTor.modules.candidate.service.LeadsService;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

/**
 * <h1>Contact Details Service Implementation Class</h1>
 */
@Service
public class ContactDetailsServiceImpl implements ContactDetailsService {

    private static final Logger LOG = LoggerFactory.getLogger(ContactDetailsServiceImpl.class);

    @Autowired
    private ContactDetailsRepository contactDetailsRepository;

    @Autowired
    private LeadsService leadsService;

    @Override
    public Page<ContactDetails> findAll(List<Condition> query, Pageable pageable) {

        /**
         * <h2>Filter based on conditions</h2>
         */
        List<Condition> conditions = QuerySpecification.getConditionByKey(query, "status");

        /**
         * <h2>Specifying the filter conditions for status filter</h2>
         */
        for (Condition con : conditions) {
            // Same status conversion as the other services: an unknown status name throws
            // IllegalArgumentException before any query runs.
            con.setValue(Status.valueOf(con.getValue().toString()));
        }

        return contactDetailsRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    /**
     * <strong>Find Contact Details By Id</strong>
     * 
     * @Return {@link ContactDetails}
     */
    @Override
    public ContactDetails findById(String id) {
        /**
         * <h2>Find Contact Details by id</h2>
         */
        return contactDetailsRepository.findById(id)
                .orElseThrow(() -> new ResourceAccessException("Contact Details not found by " + id));
    }

    /**
     * <strong>Find Contact details By Lead id</strong>
     * 
     * @Return {@link ContactDetails}
     */
    @Override
    public ContactDetails findByLeadId(String id) {
        /**
         * <h2>Find Contact details by lead id</h2>
         */
        Leads leads= new Leads();
        // Only the id is set on this Leads instance. The repository matches on the lead reference,
        // so no lead is loaded from the database.
        leads.setId(id);
        return contactDetailsRepository.findByLeadId(leads)
                .orElseThrow(() -> new ResourceAccessException("Contact Details not found by Lead id " + id));
    }

    /**
     * <strong>Find Contact details By Name</strong> to be done
     * 
     * @Return {@link ContactDetails}
     */
    @Override
    public Optional<ContactDetails> findByName(String name) {
        /**
         * <h2>Find Contact details by name</h2>
         */
        return null;// to be done
    }

    /**
     * <strong>Save or Edit Contact</strong>
     * 
     * @return {@link ContactDetails}
     */
    @Override
    public ContactDetails save(ContactDetailsDto contactDetailsDto) {

        /**
         * <h2>Find Contact Details by id</h2>
         */
        ContactDetails contactDetails;

        // A non-null id must match a stored record or ResourceAccessException is thrown. A null id
        // creates a new record.
        if (contactDetailsDto.getId() != null) {
            contactDetails = contactDetailsRepository.findById(contactDetailsDto.getId())
                    .orElseThrow(() -> new ResourceAccessException("Contact Details not found by " + contactDetailsDto.getId()));
        } else {
            contactDetails = new ContactDetails();
        }
        contactDetails = contactDetails.contactDetailsSave(contactDetailsDto);
        // This runs after the DTO is copied, so a missing or unknown lead id fails here, before
        // anything is saved.
        Leads leads = leadsService.findById(contactDetailsDto.getLeadId());
        contactDetails.setLeadId(leads);
        // Saved before the stage update. If leadsService.update then fails, the contact may still
        // be stored, unless the caller runs both in one transaction.
        contactDetails = contactDetailsRepository.save(contactDetails);
        // Moves the lead from LCDP to LFDP only when it is still in LCDP. Later stages are left
        // alone, so re-saving contact details never sends a lead backward.
        if(leads.getStage()==Stages.LCDP){
            leads.setStage(Stages.LFDP);
        }
        // Called even when the stage is unchanged, so the lead is written on every contact save.
        leadsService.update(leads);
        return contactDetails;
    }

    /**
     * <strong>Delete Contact</strong>
     * 
     * @return void
     */
    @Override
    public void delete(String id) {
        // Contact details are not deleted
    }

}
