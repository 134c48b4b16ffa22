package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.DocumentsDetails;
import com.prilaTor.modules.candidate.model.Leads;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface DocumentsDetailsRepository extends JpaRepository<DocumentsDetails, String>,
        JpaSpecificationExecutor<DocumentsDetails> {
    @Override
    List<DocumentsDetails> findAll();

    @Override
    Optional<DocumentsDetails> findById(String id);

    /**
     * Derived query matching on the lead association; a lead may have several documents rows, and
     * the first saved is returned.
     */
    Optional<DocumentsDetails> findFirstByLeadIdOrderByIdAsc(Leads lead);
}
