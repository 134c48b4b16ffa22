/*
 * Maps one row of naaf_city_master: a short city code and description, the code of its state, a
 * one-character top-city flag, and the active flag and status. cityMasterSave copies every data
 * column from a CityMasterDto onto the instance. The key is generated through the custom
 * IdGenerator, and the audit fields inherited from Auditable are filled through the auditing
 * listener.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.CityMasterDto;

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
@Table(name = "naaf_city_master")
@EntityListeners(AuditingEntityListener.class)
public class CityMaster extends Auditable<String> {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "citymaster_seq")
	@GenericGenerator(name = "citymaster_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = ""),
			@Parameter(name = "numberFormat", value = "%10d") })
	@Column(length = 10)
	private String id;

	@Column(length = 3)
	private String cityCode;

	@Column(length = 50)
	private String cityDesc;

	@Column(length = 3)
	private String stateCode;

	/**
	 * Kept as a plain String rather than BooleanType, so nothing here limits it to particular
	 * letters; only the one-character column length bounds it.
	 */
	@Column(length = 1)
	private String topCityFlag;

	/**
	 * The enum name is stored in a one-character column and defaults to Y for new instances.
	 */
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;

	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Overwrites all six data columns from the DTO, including isActive and status, so null values
	 * there replace the Y and ACTIVE defaults; id is not touched, and the same instance is
	 * returned.
	 */
	public CityMaster cityMasterSave(CityMasterDto cityMasterDto) {
		this.cityCode = cityMasterDto.getCityCode();
		this.cityDesc = cityMasterDto.getCityDesc();
		this.isActive = cityMasterDto.getIsActive();
		this.status = cityMasterDto.getStatus();
		this.stateCode = cityMasterDto.getStateCode();
		this.topCityFlag = cityMasterDto.getTopCityFlag();

		return this;
	}

	public String getId() {
		return id;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCityDesc() {
		return cityDesc;
	}

	public String getStateCode() {
		return stateCode;
	}

	public String getTopCityFlag() {
		return topCityFlag;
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

	public void setCityCode(final String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityDesc(final String cityDesc) {
		this.cityDesc = cityDesc;
	}

	public void setStateCode(final String stateCode) {
		this.stateCode = stateCode;
	}

	public void setTopCityFlag(final String topCityFlag) {
		this.topCityFlag = topCityFlag;
	}

	public void setIsActive(final BooleanType isActive) {
		this.isActive = isActive;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * JPA needs this constructor to build instances when it reads rows.
	 */
	public CityMaster() {
	}

	/**
	 * All Arguments Constructor.
	 */
	public CityMaster(final String id, final String cityCode, final String cityDesc, final String stateCode,
			final String topCityFlag, final BooleanType isActive, final Status status) {
		// Assigns every field straight from the arguments, bypassing the declared defaults.
		this.id = id;
		this.cityCode = cityCode;
		this.cityDesc = cityDesc;
		this.stateCode = stateCode;
		this.topCityFlag = topCityFlag;
		this.isActive = isActive;
		this.status = status;
	}
}
