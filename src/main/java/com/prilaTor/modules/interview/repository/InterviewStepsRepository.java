/*
 * Spring Data JPA repository for InterviewSteps keyed by String id, with a derived lookup by name
 * and Specification-based filtering from JpaSpecificationExecutor.
 */
package com.prilaTor.modules.interview.repository;

import com.prilaTor.modules.interview.model.InterviewSteps;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface InterviewStepsRepository extends JpaRepository<InterviewSteps, String>, JpaSpecificationExecutor<InterviewSteps> {

    List<InterviewSteps> findAll();

    Optional<InterviewSteps> findByName(String name);

    Optional<InterviewSteps> findById(String id);
    
}
