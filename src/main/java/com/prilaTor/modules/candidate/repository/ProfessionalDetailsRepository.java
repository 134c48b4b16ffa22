/*
 * Spring Data repository for ProfessionalDetails rows keyed by a String id, adding a lookup by the
 * lead they belong to.
 */
package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.model.ProfessionalDetails;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface ProfessionalDetailsRepository extends JpaRepository<ProfessionalDetails, String>,
        JpaSpecificationExecutor<ProfessionalDetails> {
    @Override
    List<ProfessionalDetails> findAll();

    @Override
    Optional<ProfessionalDetails> findById(String id);

    /**
     * It is derived from the leadId association, so it takes a Leads entity; no match returns
     * empty, and more than one match throws.
     */
    Optional<ProfessionalDetails> findByLeadId(Leads lead);
}
