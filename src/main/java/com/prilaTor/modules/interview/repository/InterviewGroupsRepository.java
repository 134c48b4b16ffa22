/*
 * Spring Data JPA repository for InterviewGroups keyed by String id, adding a derived lookup by
 * name and, through JpaSpecificationExecutor, the filtered paged queries the groups service builds
 * from Condition lists.
 */
package com.prilaTor.modules.interview.repository;

import com.prilaTor.modules.interview.model.InterviewGroups;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface InterviewGroupsRepository extends JpaRepository<InterviewGroups, String>, JpaSpecificationExecutor<InterviewGroups> {

    List<InterviewGroups> findAll();

    Optional<InterviewGroups> findByName(String name);

    Optional<InterviewGroups> findById(String id);
    
}
