/*
 * Maps one row of naaf_district_master, pairing a district name with its state code and state
 * name. Besides the generated key, it carries its own text identifier strid and a createTs
 * timestamp. districtMasterSave copies every data column from a DistrictMasterDto. The key is left
 * to the IdGenerator, and the inherited audit fields to the auditing listener.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.DistrictMasterDto;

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

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "naaf_district_master")
@EntityListeners(AuditingEntityListener.class)
public class DistrictMaster extends Auditable<String> {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "districtMaster_seq")
	@GenericGenerator(name = "districtMaster_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = ""),
			@Parameter(name = "numberFormat", value = "%10d") })
	@Column(length = 10)
	private String id;

	/**
	 * A separate 20-character identifier column, distinct from the generated 10-character id;
	 * nothing in this class ties the two together.
	 */
	@Column(length = 20)
	private String strid;

	@Column(length = 100)
	private String strdistrict;

	@Column(length = 20)
	private String strstatecd;

	/**
	 * The state name is stored next to the state code, so this table carries both values directly.
	 */
	@Column(length = 100)
	private String strstatename;

	private Date createTs;

	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;

	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Copies all seven data columns, createTs included, and returns the same instance; null
	 * isActive or status values from the DTO replace the defaults, and id is left as it was.
	 */
	public DistrictMaster districtMasterSave(DistrictMasterDto districtMasterDto) {
		this.createTs = districtMasterDto.getCreateTs();
		this.isActive = districtMasterDto.getIsActive();
		this.strdistrict = districtMasterDto.getStrdistrict();
		this.strid = districtMasterDto.getStrid();
		this.strstatecd = districtMasterDto.getStrstatecd();
		this.strstatename = districtMasterDto.getStrstatename();
		this.status = districtMasterDto.getStatus();
		return this;
	}

	public String getId() {
		return id;
	}

	public String getStrid() {
		return strid;
	}

	public String getStrdistrict() {
		return strdistrict;
	}

	public String getStrstatecd() {
		return strstatecd;
	}

	public String getStrstatename() {
		return strstatename;
	}

	public Date getCreateTs() {
		return createTs;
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

	public void setStrid(final String strid) {
		this.strid = strid;
	}

	public void setStrdistrict(final String strdistrict) {
		this.strdistrict = strdistrict;
	}

	public void setStrstatecd(final String strstatecd) {
		this.strstatecd = strstatecd;
	}

	public void setStrstatename(final String strstatename) {
		this.strstatename = strstatename;
	}

	public void setCreateTs(final Date createTs) {
		this.createTs = createTs;
	}

	public void setIsActive(final BooleanType isActive) {
		this.isActive = isActive;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	public DistrictMaster() {
	}

	/**
	 * All Arguments Constructor.
	 */
	public DistrictMaster(final String id, final String strid, final String strdistrict, final String strstatecd,
			final String strstatename, final Date createTs, final BooleanType isActive, final Status status) {
		// Sets each field from its argument, overriding the declared defaults.
		this.id = id;
		this.strid = strid;
		this.strdistrict = strdistrict;
		this.strstatecd = strstatecd;
		this.strstatename = strstatename;
		this.createTs = createTs;
		this.isActive = isActive;
		this.status = status;
	}
}
