/*
 * Maps rows of naaf_office_master: an office's code, name, zone, ekyc value, version number, and
 * the active and status flags. officeMasterSave copies every field except id from an
 * OfficeMasterDto onto the entity and returns it, so the result can go straight to persistence.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.OfficeMasterDto;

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

/**
 * Lombok's all-args constructor takes the declared fields in order and bypasses the Y and ACTIVE
 * defaults, which only the no-args constructor keeps.
 */
@Entity
@Table(name = "naaf_office_master")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OfficeMaster extends Auditable<String> {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "officeMaster_seq")
	@GenericGenerator(name = "officeMaster_seq", strategy = "com.prilaTor.config.IdGenerator",
	parameters = {
			@org.hibernate.annotations.Parameter(name = "increment_size", value = "1"),
			@org.hibernate.annotations.Parameter(name = "valuePrefix", value = ""),
			@org.hibernate.annotations.Parameter(name = "numberFormat", value = "%10d")
              })
	@Column(length = 10)
	private String id;

	@Column(length = 10)
	private String officeCode;

	@Column(length = 80)
	private String officeName;

	@Column(length = 10)
	private String officeZone;

	@Column(length = 1)
	private String ekyc;

	@Column(length = 10)
	private String versionNo;

	/**
	 * The 1-character column holds the constant name, which fits Y.
	 */
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;

	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;
	
	/**
	 * Also copies isActive, so a null isActive or status in the DTO replaces the Y or ACTIVE
	 * default with null.
	 */
	public OfficeMaster officeMasterSave(OfficeMasterDto officeMasterDto)
	{
		this.officeZone=officeMasterDto.getOfficeZone();
		this.officeName=officeMasterDto.getOfficeName();
		this.officeCode=officeMasterDto.getOfficeCode();
		this.ekyc=officeMasterDto.getEkyc();
		this.versionNo=officeMasterDto.getVersionNo();
		this.isActive=officeMasterDto.getIsActive();
		this.status=officeMasterDto.getStatus();
		return this;
	}
}
