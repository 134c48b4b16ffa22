/*
 * Mirrors one SMS log entry for JSON responses: the recipient number, message text, user role and
 * ID, send time and status. It is built from the entity by the init method or field by field via
 * Lombok.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.SmsLogs;

import java.util.Date;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SmsLogsDto extends Auditable<String> {

	private String id;

	private String naafId;

	private String mobileNo;

	private String mobileMessage;

	private String userRole;

	private Date smsSendTs;

	private String userId;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public SmsLogsDto(SmsLogs smsLogs) {
		SmsLogsDtoInit(smsLogs);
	}

	/**
	 * Copies all eight declared fields plus updatedTs. When the entity's status is null the field
	 * becomes null and, under NON_NULL, disappears from the JSON instead of showing ACTIVE.
	 */
	public void SmsLogsDtoInit(SmsLogs smsLogs) {
		this.id = smsLogs.getId();
		this.naafId = smsLogs.getNaafId();
		this.mobileNo = smsLogs.getMobileNo();
		this.mobileMessage = smsLogs.getMobileMessage();
		this.userRole = smsLogs.getUserRole();
		this.userId = smsLogs.getUserId();
		this.smsSendTs = smsLogs.getSmsSendTs();
		this.status = smsLogs.getStatus();
		this.updatedTs = smsLogs.getUpdatedTs();
	}
}
