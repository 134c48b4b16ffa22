/*
 * Spring Data repository for EducationDetails rows keyed by a String id, with a lookup by the
 * owning lead.
 */
package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.EducationDetails;
import com.prilaTor.modules.candidate.model.Leads;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface EducationDetailsRepository extends JpaRepository<EducationDetails, String>, JpaSpecificationExecutor<EducationDetails> {
    @Override
    List<EducationDetails> findAll();

    @Override
    Optional<EducationDetails> findById(String id);

    /**
     * It is derived from the leadId property and takes the Leads entity; it returns empty on no
     * match and throws if more than one row matches.
     */
    Optional<EducationDetails> findByLeadId(Leads lead);
}
