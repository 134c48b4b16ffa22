/*
 * Spring Data JPA repository for InterviewQuestions keyed by String id, with standard CRUD plus
 * Specification queries from JpaSpecificationExecutor for filtered, paged listing.
 */
package com.prilaTor.modules.interview.repository;

import com.prilaTor.modules.interview.model.InterviewQuestions;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface InterviewQuestionsRepository extends JpaRepository<InterviewQuestions, String>, JpaSpecificationExecutor<InterviewQuestions> {

    List<InterviewQuestions> findAll();

    Optional<InterviewQuestions> findById(String id);
    
}
