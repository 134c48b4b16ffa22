/*
 * Spring Data JPA repository for InterviewQuestionResults keyed by String id; the results service
 * reads single rows through the Optional-returning findById and turns absence into an exception.
 */
package com.prilaTor.modules.interview.repository;

import com.prilaTor.modules.interview.model.InterviewQuestionResults;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface InterviewQuestionResultsRepository extends JpaRepository<InterviewQuestionResults, String>, JpaSpecificationExecutor<InterviewQuestionResults> {

    List<InterviewQuestionResults> findAll();

    Optional<InterviewQuestionResults> findById(String id);
    
}
