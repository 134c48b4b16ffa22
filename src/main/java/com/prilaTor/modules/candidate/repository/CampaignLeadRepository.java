/*
 * Spring Data repository for CampaignLead rows keyed by a String id, adding a per-status count on
 * top of the inherited CRUD and specification queries.
 */
package com.prilaTor.modules.candidate.repository;

import com.prilaTor.modules.candidate.model.CampaignLead;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface CampaignLeadRepository extends JpaRepository<CampaignLead, String>, JpaSpecificationExecutor<CampaignLead> {
    @Override
    List<CampaignLead> findAll();

    /**
     * Each Object[] is {status, count} for one leader, and a status with no leads gives no row
     * rather than a zero.
     */
    @Query("select status,count(id) as leadsCount  from CampaignLead where leaderId=:leaderId  GROUP BY status")
    List<Object[]> countByStatus(@Param("leaderId") String leaderId);
}
