/*
 * Maps rows of naaf_pincode_master, linking a pin code to its city, region, district and state,
 * with a status. pincodeSave copies those five place fields and the status from a PincodeDto onto
 * the entity and returns it. The id is left to the custom generator, so the same method works for
 * a new row or for an update of a loaded one.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.PincodeDto;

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
@Table(name = "naaf_pincode_master")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Pincode extends Auditable<String> {

	/**
	 * The width 10 in numberFormat matches the 10-character key column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "pincode_seq")
	@GenericGenerator(name = "pincode_seq", strategy = "com.prilaTor.config.IdGenerator",
	parameters = {
			@org.hibernate.annotations.Parameter(name = "increment_size", value = "1"),
			@org.hibernate.annotations.Parameter(name = "valuePrefix", value = ""),
			@org.hibernate.annotations.Parameter(name = "numberFormat", value = "%10d")
              })
	@Column(length = 10)
	private String id;

	@Column(length = 9)
	private String pinCode;

	@Column(length = 50)
	private String city;

	@Column(length = 50)
	private String region;

	@Column(length = 50)
	private String district;

	@Column(length = 50)
	private String state;

	/**
	 * Stored by constant name, so ACTIVE is written as the text ACTIVE within the 20-character
	 * column.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;
	
	public Pincode pincodeSave(PincodeDto pincodeDto)
	{
		this.pinCode=pincodeDto.getPinCode();
		this.city=pincodeDto.getCity();
		this.region=pincodeDto.getRegion();
		this.district=pincodeDto.getDistrict();
		this.state=pincodeDto.getState();
		// A null status from the DTO replaces the ACTIVE default with null.
		this.status=pincodeDto.getStatus();
		return this;
	}
}
