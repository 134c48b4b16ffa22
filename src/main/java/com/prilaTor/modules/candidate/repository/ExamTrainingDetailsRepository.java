/*
 * Spring Data repository for ExamTrainingDetails rows keyed by a String id, adding a lookup by the
 * lead they belong to.
 */
package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.ExamTrainingDetails;
import com.prilaTor.modules.candidate.model.Leads;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface ExamTrainingDetailsRepository extends JpaRepository<ExamTrainingDetails, String>,
        JpaSpecificationExecutor<ExamTrainingDetails> {
    @Override
    List<ExamTrainingDetails> findAll();

    @Override
    Optional<ExamTrainingDetails> findById(String id);

    /**
     * It is derived from the leadId association, so callers pass the Leads entity itself; no match
     * yields empty, and duplicate rows make it throw.
     */
    Optional<ExamTrainingDetails> findByLeadId(Leads lead);
}
