/*
 * Maps one row of naaf_exam_center_master: a center name tied to a location code, with an active
 * flag and a status. examCenterSave copies only the location code, center name and status from an
 * ExamCenterDto. As a result, the active flag keeps whatever value the instance already holds.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.ExamCenterDto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "naaf_exam_center_master")
@EntityListeners(AuditingEntityListener.class)
public class ExamCenter extends Auditable<String> {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "examCenter_seq")
	@GenericGenerator(name = "examCenter_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = ""),
			@Parameter(name = "numberFormat", value = "%10d") })
	@Column(length = 10)
	private String id;

	@Column(length = 30)
	private String locationCode;

	@Column(length = 50)
	private String centerName;

	/**
	 * Unlike the one-character flag columns in the bank, city and district tables, this enum-name
	 * column allows 20 characters; it defaults to Y.
	 */
	@Column(length = 20)
	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;

	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Copies three fields and returns the same instance; isActive and id are not read from the
	 * DTO, so a new entity saved this way stays Y, and a null status from the DTO replaces ACTIVE.
	 */
	public ExamCenter examCenterSave(ExamCenterDto examCenterDto) {

		this.locationCode = examCenterDto.getLocationCode();
		this.centerName = examCenterDto.getCenterName();
		this.status = examCenterDto.getStatus();

		return this;
	}

	public String getId() {
		return id;
	}

	public String getLocationCode() {
		return locationCode;
	}

	public String getCenterName() {
		return centerName;
	}

	public BooleanType getIsActive() {
		return isActive;
	}

	public Status getStatus() {
		return status;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setLocationCode(final String locationCode) {
		this.locationCode = locationCode;
	}

	public void setCenterName(final String centerName) {
		this.centerName = centerName;
	}

	public void setIsActive(final BooleanType isActive) {
		this.isActive = isActive;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	public ExamCenter() {
	}

	/**
	 * All Arguments Constructor.
	 */
	public ExamCenter(final String id, final String locationCode, final String centerName, final BooleanType isActive,
			final Status status) {
		// Assigns every field from its arguments, so isActive can be set here even though
		// examCenterSave never changes it.
		this.id = id;
		this.locationCode = locationCode;
		this.centerName = centerName;
		this.isActive = isActive;
		this.status = status;
	}

}
