/*
 * Gives JPA access to BankMaster rows keyed by a String id, with lookup by id, lookup by the
 * strneftcode property, and an incremental fetch of rows changed after a given timestamp.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.BankMaster;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface BankMasterRepository
        extends JpaRepository<BankMaster, String>, JpaSpecificationExecutor<BankMaster> {

    List<BankMaster> findAll();

    Optional<BankMaster> findById(String id);

    /**
     * Returns an empty Optional when nothing matches; Spring Data throws if more than one row
     * shares the value.
     */
    Optional<BankMaster> findByStrneftcode(String neftcode);

    /**
     * updatedTs is rendered as fourteen digits (year, month, day, then 24-hour time to the second)
     * and compared as a number. The caller therefore passes the same digit form. The match is
     * strictly greater, and rows with a null updatedTs never match.
     */
    @Query(value = "select data from BankMaster as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :lastModifiedDate")
    List<BankMaster> findByDate(@Param("lastModifiedDate") String lastModifiedDate, final Pageable pageable);
}
