/*
 * Maps one row of tbl_userOTP, holding a one-time password issued for a user, with a lifecycle
 * status that starts at INIT. It extends Auditable with Long user ids, so the auditing listener
 * fills the creator and modifier fields and their timestamps alongside the fields declared here.
 */
package com.prilaTor.modules.auth.model;

import com.prilaTor.constant.Status;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "tbl_userOTP")
@EntityListeners(AuditingEntityListener.class)
public class UserOTP extends Auditable<Long> {
	
	/**
	 * Uses the same custom generator with prefix UO and format %08d. Two prefix characters plus
	 * eight zero-padded digits fill the length-10 column, so sequence values up to 99999999 fit.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "user_otp_seq")
	@GenericGenerator(name = "user_otp_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"),
			@Parameter(name = "valuePrefix", value = "UO"),
			@Parameter(name = "numberFormat", value = "%08d") })
	@Column(length = 10)
	private String id;
	
	/**
	 * Bean Validation constraints: userId must not be null, and OTP must hold at least one
	 * non-whitespace character. They are checked only when a validator runs, for example on
	 * persist when one is configured.
	 */
	@NotNull
	private String userId;
	
	@NotBlank
	private String OTP;
	
	/**
	 * Stored by enum constant name; a new record starts at INIT until setStatus moves it on.
	 */
	@Enumerated(EnumType.STRING)
    protected Status status = Status.INIT;

	public void setId(final String id) {
		this.id = id;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setOTP(final String OTP) {
		this.OTP = OTP;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	public String getId() {
		return this.id;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getOTP() {
		return this.OTP;
	}

	public Status getStatus() {
		return status;
	}

}
