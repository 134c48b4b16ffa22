/*
 * Spring Data repository for Leads keyed by a String id, adding a per-stage count for one creator
 * and a paged native query by creation date.
 */
package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.Leads;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface LeadsRepository extends JpaRepository<Leads, String>, JpaSpecificationExecutor<Leads> {
    @Override
    List<Leads> findAll();

    @Override
    Optional<Leads> findById(String id);

    /**
     * Each Object[] is {stage, count} for leads created by the given user, and a stage with no
     * leads gives no row.
     */
    @Query("select stage,count(id) as leadsCount  from Leads where createdBy = :createdBy  GROUP BY stage")
    List<Object[]> countByStage(@Param("createdBy") String createdBy);

    /**
     * Plain SQL on TBL_LEADS, with the date bound as the String it arrives as; the Pageable limits
     * which matching rows come back.
     */
    @Query(value = "select * from TBL_LEADS where CREATED_DATE >= :createdDate " , nativeQuery = true)
    List<Leads> findbyDate(@Param("createdDate") String createdDate, Pageable pageable);
}
