package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.candidate.model.P100Details;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface P100DetailsRepository extends JpaRepository<P100Details, String>, JpaSpecificationExecutor<P100Details> {
    @Override
    List<P100Details> findAll();

    @Override
    Optional<P100Details> findById(String id);

    /**
     * Derived query on the lead association; a lead may have several P100 rows, and the first
     * saved is returned.
     */
    Optional<P100Details> findFirstByLeadIdOrderByIdAsc(Leads lead);

}
