/*
 * Spring Data repository for PersonalDetails rows keyed by a String id, with a lookup by the
 * owning lead.
 */
package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.model.PersonalDetails;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface PersonalDetailsRepository extends JpaRepository<PersonalDetails, String>, JpaSpecificationExecutor<PersonalDetails> {
    @Override
    List<PersonalDetails> findAll();

    @Override
    Optional<PersonalDetails> findById(String id);

    /**
     * It matches the leadId association against the given Leads entity; a missing row gives empty,
     * and several rows make it throw.
     */
    Optional<PersonalDetails> findByLeadId(Leads lead);
}
