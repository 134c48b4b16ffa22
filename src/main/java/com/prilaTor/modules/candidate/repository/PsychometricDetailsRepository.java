/*
 * Spring Data repository for PsychometricDetails rows keyed by a String id, adding a lookup by the
 * lead they belong to.
 */
package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.model.PsychometricDetails;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface PsychometricDetailsRepository extends JpaRepository<PsychometricDetails, String>,
        JpaSpecificationExecutor<PsychometricDetails> {
    @Override
    List<PsychometricDetails> findAll();

    @Override
    Optional<PsychometricDetails> findById(String id);

    /**
     * It compares the leadId association with the Leads entity passed in; no row yields empty, and
     * duplicate rows for one lead make it throw.
     */
    Optional<PsychometricDetails> findByLeadId(Leads lead);
}
