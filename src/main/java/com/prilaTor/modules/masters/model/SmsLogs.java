/*
 * Holds a log row in naaf_sms_logs: the naafId, mobile number, message text up to 1000 characters,
 * user role, user id, send time and status. smsLogsSave copies all of these from an SmsLogsDto
 * onto the entity and returns the same instance, leaving only the generated id untouched.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.SmsLogsDto;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "naaf_sms_logs")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SmsLogs extends Auditable<String> {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "smsLog_seq")
	@GenericGenerator(name = "smsLog_seq", strategy = "com.prilaTor.config.IdGenerator",
	parameters = {
			@org.hibernate.annotations.Parameter(name = "increment_size", value = "1"),
			@org.hibernate.annotations.Parameter(name = "valuePrefix", value = ""),
			@org.hibernate.annotations.Parameter(name = "numberFormat", value = "%10d")
              })
	@Column(length = 10)
	private String id;

	@Column(length = 20)
	private String naafId;
	
	@Column(length = 20)
	private String mobileNo;
	
	@Column(length = 1000)
	private String mobileMessage;
	
	@Column(length = 20)
	private String userRole;
	
	/**
	 * TIMESTAMP keeps both the date and the time of day, whereas DATE would drop the time.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date smsSendTs;
	
	/**
	 * Capped at 10 characters, narrower than naafId and mobileNo at 20.
	 */
	@Column(length = 10)
	private String userId;

	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Copies smsSendTs as given, so the send time is whatever the caller put in the DTO, not the
	 * persist time.
	 */
	public SmsLogs smsLogsSave(SmsLogsDto smsLogsDto)
	{
		this.naafId=smsLogsDto.getNaafId();
		this.mobileNo=smsLogsDto.getMobileNo();
		this.mobileMessage = smsLogsDto.getMobileMessage();
		this.userRole=smsLogsDto.getUserRole();
		this.userId=smsLogsDto.getUserId();
		this.smsSendTs =smsLogsDto.getSmsSendTs();
		// A null DTO status replaces the ACTIVE default with null.
		this.status=smsLogsDto.getStatus();
		return this;
	}
}
