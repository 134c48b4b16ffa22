/*
 * Maps one row of naaf_exam_location_master: a location code and name with an active flag and a
 * status. examLocationSave copies the code, name and status from an ExamLocationDto and leaves the
 * active flag and key as they are. The key comes from the custom IdGenerator, and the audit fields
 * inherited from Auditable are filled through the auditing listener.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.ExamLocationDto;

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
@Table(name = "naaf_exam_location_master")
@EntityListeners(AuditingEntityListener.class)
public class ExamLocation extends Auditable<String> {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "examLocation_seq")
	@GenericGenerator(name = "examLocation_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = ""),
			@Parameter(name = "numberFormat", value = "%10d") })
	@Column(length = 10)
	private String id;

	@Column(length = 20)
	private String locationCode;

	@Column(length = 30)
	private String locationName;

	/**
	 * The enum name is stored in a 20-character column and defaults to Y; only the setter or the
	 * all-arguments constructor change it.
	 */
	@Column(length = 20)
	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;

	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Returns the same instance after copying three fields; a null status in the DTO overwrites
	 * the ACTIVE default, while isActive keeps its prior value, which is Y for a new instance.
	 */
	public ExamLocation examLocationSave(ExamLocationDto examLocationDto) {

		this.locationCode = examLocationDto.getLocationCode();
		this.locationName = examLocationDto.getLocationName();
		this.status = examLocationDto.getStatus();

		return this;
	}

	public String getId() {
		return id;
	}

	public String getLocationCode() {
		return locationCode;
	}

	public String getLocationName() {
		return locationName;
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

	public void setLocationName(final String locationName) {
		this.locationName = locationName;
	}

	public void setIsActive(final BooleanType isActive) {
		this.isActive = isActive;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * JPA uses this when reading rows; fields start at their declared defaults.
	 */
	public ExamLocation() {
	}

	/**
	 * All Arguments Constructor.
	 */
	public ExamLocation(final String id, final String locationCode, final String locationName,
			final BooleanType isActive, final Status status) {
		// Takes every field, id included, from the arguments.
		this.id = id;
		this.locationCode = locationCode;
		this.locationName = locationName;
		this.isActive = isActive;
		this.status = status;
	}

}
