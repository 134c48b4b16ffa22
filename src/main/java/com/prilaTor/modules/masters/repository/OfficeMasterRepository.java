/*
 * Repository for OfficeMaster rows keyed by a String id, exposing the usual JPA operations,
 * Specification queries and a delta fetch on updatedTs.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.OfficeMaster;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface OfficeMasterRepository
        extends JpaRepository<OfficeMaster, String>, JpaSpecificationExecutor<OfficeMaster> {

    List<OfficeMaster> findAll();

    Optional<OfficeMaster> findById(String id);

    /**
     * For example, an office updated at 10:15:30 yields digits ending in 101530. It is returned
     * only if the whole fourteen-digit number exceeds lastModifiedDate, and null timestamps never
     * qualify.
     */
    @Query(value = "select data from OfficeMaster as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :lastModifiedDate")
    List<OfficeMaster> findByDate(@Param("lastModifiedDate") String lastModifiedDate, final Pageable pageable);

}
