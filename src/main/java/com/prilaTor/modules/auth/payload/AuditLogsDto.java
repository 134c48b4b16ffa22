/*
 * Flat carrier for one audit log record, filled field by field through the Lombok setters and
 * constructors, or in one step from an AuditLogs entity.
 */
package com.prilaTor.modules.auth.payload;

import com.prilaTor.modules.auth.model.AuditLogs;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class AuditLogsDto {

	private Long id;
	private String service;
	private String sourceIp;
	private String deviceInfo;
	private String browserInfo;
	private String username;
	private int status;
	private String errorMsg;
	private Long timeTaken;
	private String requestObj;
	private String responseObj;
	private String OS;

	/**
	 * Reads each field through the entity's getters, so a null entity throws NullPointerException
	 * at the first call.
	 */
	public AuditLogsDto(AuditLogs auditLogs) {
		id = auditLogs.getId();
		service = auditLogs.getService();
		sourceIp = auditLogs.getSourceIp();
		deviceInfo = auditLogs.getDeviceInfo();
		browserInfo = auditLogs.getBrowserInfo();
		username = auditLogs.getUsername();
		// The names differ here: the entity's status code goes into status.
		status = auditLogs.getStatusCode();
		errorMsg = auditLogs.getErrorMsg();
		timeTaken = auditLogs.getTimeTaken();
		requestObj = auditLogs.getRequestObj();
		responseObj = auditLogs.getResponseObj();
		OS = auditLogs.getOS();
	}

}
