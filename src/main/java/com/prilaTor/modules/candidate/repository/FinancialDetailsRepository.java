/*
 * Spring Data repository for FinancialDetails rows keyed by a String id, with a lookup by their
 * owning lead.
 */
package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.FinancialDetails;
import com.prilaTor.modules.candidate.model.Leads;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface FinancialDetailsRepository extends JpaRepository<FinancialDetails, String>,
        JpaSpecificationExecutor<FinancialDetails> {
    @Override
    List<FinancialDetails> findAll();

    @Override
    Optional<FinancialDetails> findById(String id);

    /**
     * It takes the Leads entity because leadId is an association; it returns empty when nothing
     * matches and throws when several rows match.
     */
    Optional<FinancialDetails> findByLeadId(Leads lead);
}
