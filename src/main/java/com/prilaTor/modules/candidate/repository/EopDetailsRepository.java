/*
 * Spring Data repository for EopDetails rows keyed by a String id, with a lookup by their lead.
 */
package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.EopDetails;
import com.prilaTor.modules.candidate.model.Leads;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface EopDetailsRepository extends JpaRepository<EopDetails, String>, JpaSpecificationExecutor<EopDetails> {
    @Override
    List<EopDetails> findAll();

    @Override
    Optional<EopDetails> findById(String id);

    /**
     * It compares the leadId association with the given Leads entity; no row gives empty, and more
     * than one row throws.
     */
    Optional<EopDetails> findByLeadId(Leads lead);
}
