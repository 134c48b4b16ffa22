/*
 * Maps rows of naaf_insurance_master: a parameter type code, parameter code, description, status
 * and active flag. insuranceSave copies the editable fields from an InsuranceDto onto the entity
 * and returns the same instance, ready to hand to persistence.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.InsuranceDto;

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

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "naaf_insurance_master")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Insurance extends Auditable<String> {

	/**
	 * The custom IdGenerator fills this key on first persist, and the width 10 in numberFormat
	 * matches the 10-character column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "insurance_seq")
	@GenericGenerator(name = "insurance_seq", strategy = "com.prilaTor.config.IdGenerator",
	parameters = {
			@org.hibernate.annotations.Parameter(name = "increment_size", value = "1"),
			@org.hibernate.annotations.Parameter(name = "valuePrefix", value = ""),
			@org.hibernate.annotations.Parameter(name = "numberFormat", value = "%10d")
              })
	@Column(length = 10)
	private String id;

	@Column(length = 10)
	private String iparamtypecd;

	@Column(length = 10)
	private String strparamcd;

	@Column(length = 80)
	private String strcddesc;

	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	private Date createdTs;

	/**
	 * Stored by constant name. insuranceSave never sets it, so a new entity keeps Y and a loaded
	 * one keeps its stored value.
	 */
	@Column(length = 2)
	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;
	
	/**
	 * Leaves id, createdTs and isActive alone, so the same call serves a fresh instance and one
	 * loaded for update.
	 */
	public Insurance insuranceSave(InsuranceDto insuranceDto)
	{
		this.iparamtypecd=insuranceDto.getIparamtypecd();
		this.strcddesc=insuranceDto.getStrcddesc();
		this.strparamcd=insuranceDto.getStrparamcd();
		// A null DTO status replaces the ACTIVE default with null.
		this.status=insuranceDto.getStatus();
		return this;
	}
}
