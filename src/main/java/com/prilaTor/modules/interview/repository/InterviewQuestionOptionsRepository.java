/*
 * Spring Data JPA repository for InterviewQuestionOptions keyed by String id; the options service
 * uses its Specification-based findAll for filtered paging and findById before updating an option.
 */
package com.prilaTor.modules.interview.repository;

import com.prilaTor.modules.interview.model.InterviewQuestionOptions;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface InterviewQuestionOptionsRepository extends JpaRepository<InterviewQuestionOptions, String>, JpaSpecificationExecutor<InterviewQuestionOptions> {

    List<InterviewQuestionOptions> findAll();

    Optional<InterviewQuestionOptions> findById(String id);
    
}
