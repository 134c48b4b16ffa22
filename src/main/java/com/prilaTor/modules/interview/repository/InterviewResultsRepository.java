/*
 * Spring Data JPA repository for LeadInterviewResults keyed by String id; findByLeadId is a
 * derived query on the leadId property and takes a Leads entity rather than an id string,
 * returning an Optional.
 */
package com.prilaTor.modules.interview.repository;

import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.interview.model.LeadInterviewResults;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface InterviewResultsRepository extends JpaRepository<LeadInterviewResults, String>, JpaSpecificationExecutor<LeadInterviewResults> {

    List<LeadInterviewResults> findAll();

    Optional<LeadInterviewResults> findById(String id);
    
    Optional<LeadInterviewResults> findByLeadId(Leads leadId);
}
