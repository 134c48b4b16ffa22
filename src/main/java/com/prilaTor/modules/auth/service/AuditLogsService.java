/*
 * Service contract that turns an AuditLogsDto into a saved AuditLogs entity.
 */
package com.prilaTor.modules.auth.service;

import com.prilaTor.modules.auth.model.AuditLogs;
import com.prilaTor.modules.auth.payload.AuditLogsDto;

public interface AuditLogsService {

	AuditLogs save(AuditLogsDto auditLogsDto);

}
