/*
 * Stores key-value text pairs in naaf_sms, with keys up to 200 characters and values up to 1000,
 * plus a status. smsSave maps an SmsDto's key and value onto key1 and value1 and returns the same
 * entity for persisting.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.SmsDto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "naaf_sms")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Sms extends Auditable<String> {

	/**
	 * The key comes from the custom IdGenerator, and the numberFormat width of 10 matches the
	 * column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sms_seq")
	@GenericGenerator(name = "sms_seq", strategy = "com.prilaTor.config.IdGenerator",
	parameters = {
			@org.hibernate.annotations.Parameter(name = "increment_size", value = "1"),
			@org.hibernate.annotations.Parameter(name = "valuePrefix", value = ""),
			@org.hibernate.annotations.Parameter(name = "numberFormat", value = "%10d")
              })
	@Column(length = 10)
	private String id;
	
	@Column(length = 200)
	private String key1;
	
	@Column(length = 1000)
	private String value1;
	
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;
	
	/**
	 * The DTO accessors are getKey and getValue while the fields are key1 and value1, so renaming
	 * either side means editing this mapping.
	 */
	public Sms smsSave(SmsDto smsDto) {
		this.key1 = smsDto.getKey();
		this.value1 = smsDto.getValue();
		// A null DTO status replaces ACTIVE with null.
		this.status = smsDto.getStatus();
		return this;
	}
}
