/*
 * Spring Data JPA repository for AuditLogs keyed by Long, declaring no query methods.
 */
package com.prilaTor.modules.auth.repository;

import com.prilaTor.modules.auth.model.AuditLogs;

import org.springframework.data.jpa.repository.JpaRepository;

public interface  AuditLogsRepository extends JpaRepository<AuditLogs, Long> {
	
}
