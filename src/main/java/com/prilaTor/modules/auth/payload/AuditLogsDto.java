package com.prilaTor.modules.auth.payload;

import com.prilaTor.modules.auth.model.AuditLogs;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Flat copy of an audit log entry for transfer; the entity constructor copies every field one to
 * one.
 */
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
	 * Dereferences the argument at once, so a null entity throws NullPointerException.
	 */
	public AuditLogsDto(AuditLogs audioLogs) {
		id = audioLogs.getId();
		service = audioLogs.getService();
		sourceIp = audioLogs.getSourceIp();
		deviceInfo = audioLogs.getDeviceInfo();
		browserInfo = audioLogs.getBrowserInfo();
		username = audioLogs.getUsername();
		// The entity's status code lands in status; a primitive int, so it is never null here.
		status = audioLogs.getStatusCode();
		errorMsg = audioLogs.getErrorMsg();
		timeTaken = audioLogs.getTimeTaken();
		requestObj = audioLogs.getRequestObj();
		responseObj = audioLogs.getResponseObj();
		OS = audioLogs.getOS();
	}

}
