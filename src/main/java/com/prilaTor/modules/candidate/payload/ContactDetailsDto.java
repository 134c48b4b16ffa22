/*
 * Flattens a ContactDetails entity into a payload of phone, email and address parts, a status and
 * the owning lead's id. Both the entity constructor and the public init method fill the fields
 * from the entity. Lombok supplies accessors, constructors and a builder, and Jackson omits null
 * fields.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.candidate.model.ContactDetails;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@ToString
public class ContactDetailsDto {

	private String id;

	private String mobileNo;

	private String email;

	private String landlineNo;

	private String address;

	private String houseNo;

	private String street1;

	private String street2;

	private String town;

	private String area;

	private String city;

	private String district;

	private String state;

	private String pincode;

	/**
	 * The ACTIVE default holds only for the no-args constructor; the builder leaves status null,
	 * and the entity copy overwrites it.
	 */
	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;
	
	private String leadId;

	/**
	 * Delegates to the public init method so an existing instance can be refilled from another
	 * entity with the same mapping.
	 */
	public ContactDetailsDto(ContactDetails contactDetails) {
		ContactDetailsDtoInit(contactDetails);
	}

	public void ContactDetailsDtoInit(ContactDetails contactDetails) {
		this.id = contactDetails.getId();
		this.mobileNo = contactDetails.getMobileNo();
		// The entity keeps this value under emailId, so the payload's email field is read from
		// getEmailId.
		this.email = contactDetails.getEmailId();
		this.landlineNo = contactDetails.getLandlineNo();
		this.address = contactDetails.getAddress();
		this.houseNo = contactDetails.getHouseNo();
		this.street1 = contactDetails.getStreet1();
		this.street2 = contactDetails.getStreet2();
		this.town = contactDetails.getTown();
		this.area = contactDetails.getArea();
		this.district = contactDetails.getDistrict();
		this.city = contactDetails.getCity();
		this.state = contactDetails.getState();
		this.pincode = contactDetails.getPincode();
		this.status = contactDetails.getStatus();
		// Stores only the related lead's id; if the entity has no lead, getLeadId() returns null
		// and this line throws NullPointerException.
		this.leadId=contactDetails.getLeadId().getId();
	}

}
