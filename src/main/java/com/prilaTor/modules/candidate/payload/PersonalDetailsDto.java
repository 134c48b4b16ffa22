/*
 * Carries a candidate's personal details as a flat transfer object for JSON, and null fields are
 * left out of the output. The mapping constructor reads each value from the entity and reduces the
 * linked lead to its id. Lombok adds accessors, a builder and plain constructors for building an
 * instance by hand.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.candidate.model.PersonalDetails;

import java.util.Date;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@Builder
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
public class PersonalDetailsDto {
	private String id;
	private String title;
	private String firstName;
	private String middleName;
	private String lastName;
	private Date dateOfBirth;
	private String maritalStatus;
	/**
	 * The mapping constructor fills this and fatherLastName from the entity's husband name
	 * getters, not from any father field.
	 */
	private String fatherFirstName;
	private String fatherLastName;
	private String gender;
	/**
	 * The three BooleanType flags are enums, so an unset flag is null and is dropped from JSON
	 * rather than sent as false.
	 */
	@Enumerated(EnumType.STRING)
	private BooleanType isKycName;
	private String maidenName;
	private String religion;
	private String nationality;
	@Enumerated(EnumType.STRING)
	private BooleanType isOwnedVehicle;
	@Enumerated(EnumType.STRING)
	private BooleanType isExperience;
	private String ownsA;
	private String smartPhoneBrand;
	private String smartPhoneModel;
	private String tabletBrand;
	private String tabletModel;
	private String ipadBrand;
	private String ipadModel;
	private String ownedVehicle;
	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;
	private String leadId;
	
	/**
	 * Maps the entity into this DTO. personalDetails and its getLeadId() must be non-null, or this
	 * throws NullPointerException.
	 */
	public PersonalDetailsDto(PersonalDetails personalDetails) {
		this.id = personalDetails.getId();
		this.title = personalDetails.getTitle();
		this.firstName = personalDetails.getFirstName();
		this.lastName = personalDetails.getLastName();
		this.middleName = personalDetails.getMiddleName();
		this.dateOfBirth = personalDetails.getDOB();
		this.maritalStatus = personalDetails.getMaritalStatus();
		this.gender = personalDetails.getGender();
		this.fatherFirstName = personalDetails.getHusbandFirstName();
		this.fatherLastName = personalDetails.getHusbandLastName();
		this.isKycName = personalDetails.getIsKycName();
		// Only the lead's id is kept, so the JSON holds a plain string rather than a nested lead
		// object.
		this.leadId = personalDetails.getLeadId().getId();
		this.maidenName = personalDetails.getMaidenName();
		this.religion = personalDetails.getReligion();
		this.nationality = personalDetails.getNationality();
		this.isOwnedVehicle = personalDetails.getIsOwnedVehicle();
		this.isExperience = personalDetails.getIsExperience();
		this.ownsA = personalDetails.getOwnsA();
		this.smartPhoneBrand = personalDetails.getSmartPhoneBrand();
		this.smartPhoneModel = personalDetails.getSmartPhoneModel();
		this.tabletBrand = personalDetails.getTabletBrand();
		this.tabletModel = personalDetails.getTabletModel();
		this.ipadBrand = personalDetails.getIpadBrand();
		this.ipadModel = personalDetails.getIpadModel();
		this.ownedVehicle = personalDetails.getOwnedVehicle();
		// Replaces the ACTIVE default with the entity's value, and the field is dropped from JSON
		// if that value is null.
		this.status = personalDetails.getStatus();
	}
}
