/*
 * Data access for DocumentMaster records under String ids; besides the inherited CRUD and
 * Specification queries, it fetches, one page at a time, the records whose updatedTs is later than
 * a caller-supplied cutoff.
 */
package com.prilaTor.modules.masters.repository;

import com.prilaTor.modules.masters.model.DocumentMaster;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface DocumentMasterRepository
        extends JpaRepository<DocumentMaster, String>, JpaSpecificationExecutor<DocumentMaster> {

    List<DocumentMaster> findAll();

    /**
     * Yields an empty Optional rather than null when the id has no row.
     */
    Optional<DocumentMaster> findById(String id);

    /**
     * The comparison runs in the database through to_char and to_number, which turn the whole
     * timestamp into one comparable number. Rows lacking updatedTs drop out.
     */
    @Query(value = "select data from DocumentMaster as data where to_number(to_char(data.updatedTs,'yyyymmddhh24miss')) > :lastModifiedDate")
    List<DocumentMaster> findByDate(@Param("lastModifiedDate") String lastModifiedDate, final Pageable pageable);

}
