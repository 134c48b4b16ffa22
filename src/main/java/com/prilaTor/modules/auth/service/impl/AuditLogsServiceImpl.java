/*
 * Persists audit log entries: save builds a new AuditLogs entity from the incoming DTO through its
 * DTO constructor and returns the entity that the repository's save hands back.
 */
package com.prilaTor.modules.auth.service.impl;

import com.prilaTor.modules.auth.model.AuditLogs;
import com.prilaTor.modules.auth.payload.AuditLogsDto;
import com.prilaTor.modules.auth.repository.AuditLogsRepository;
import com.prilaTor.modules.auth.service.AuditLogsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuditLogsServiceImpl implements AuditLogsService {
	
	@Autowired
	private AuditLogsRepository auditLogsRepository;

	@Override
	public AuditLogs save(final AuditLogsDto auditLogsDto) {
		return auditLogsRepository.save(new AuditLogs(auditLogsDto));
	}

}
