/*
 * Spring Data repository for ContactDetails rows keyed by a String id, with a lookup by the owning
 * lead.
 */
package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.ContactDetails;
import com.prilaTor.modules.candidate.model.Leads;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface ContactDetailsRepository extends JpaRepository<ContactDetails, String>, JpaSpecificationExecutor<ContactDetails> {
    @Override
    List<ContactDetails> findAll();

    @Override
    Optional<ContactDetails> findById(String id);

    /**
     * It matches on the leadId association, so it takes a Leads entity rather than an id; no match
     * gives empty, and several matches throw.
     */
    Optional<ContactDetails> findByLeadId(Leads lead);
}
