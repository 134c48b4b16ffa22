package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.ContactDetailsDto;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Contact and address details for exactly one lead, with audit fields filled by the auditing
 * listener.
 */
@Entity
@Table(name = "naaf_contact_detail")
@EntityListeners(AuditingEntityListener.class)
public class ContactDetails extends Auditable<String> {

	/**
	 * Ids take the CD prefix plus an %08d number, such as CD00000042. Together these fill the
	 * 10-character column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "contact_seq")
	@GenericGenerator(name = "contact_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = "CD"),
			@Parameter(name = "numberFormat", value = "%08d") })
	@Column(length = 10)
	private String id;

	@Column(length = 20)
	private String naafId;
	
	@Column(length = 50)
	private String emailId;

	/**
	 * Ten characters here, so a longer mobile number fails when the row is written.
	 */
	@Column(length = 10)
	private String mobileNo;
	
	@Column(length = 15)
	private String stdCode;
	
	@Column(length = 15)
	private String landlineNo;

// Address
	
	@Column(length = 4)
	private String addressDuration;
	
	@Column(length = 10)
	private String pincode;

	@Column(length = 200)
	private String houseNo;

	@Column(length = 200)
	private String street1;

	@Column(length = 200)
	private String street2;
	
	@Column(length = 20)
	private String town;

	@Column(length = 20)
	private String district;
	
	@Column(length = 20)
	private String state;
	
	@Column(length = 50)
	private String city;
	
	@Column(length = 50)
	private String area;
	
	@Column(length = 20)
	private String address;
	
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * lead_id is non-null and unique, so every contact row needs a lead and a lead has at most one
	 * contact row. REMOVE is not cascaded, so deleting a contact leaves its lead in place.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(name = "lead_id", nullable = false, unique = true)
	private Leads leadId;

	/**
	 * Overwrites contact, address and status fields from the DTO, and reads the DTO's getEmail
	 * into emailId. id, naafId, stdCode, addressDuration and leadId are not touched and keep their
	 * current values. A null status in the DTO replaces the default ACTIVE.
	 */
	public ContactDetails contactDetailsSave(final ContactDetailsDto contactDetailsDto) {
		this.mobileNo = contactDetailsDto.getMobileNo();
		this.emailId = contactDetailsDto.getEmail();
		this.landlineNo = contactDetailsDto.getLandlineNo();
		this.address = contactDetailsDto.getAddress();
		this.houseNo = contactDetailsDto.getHouseNo();
		this.street1 = contactDetailsDto.getStreet1();
		this.street2 = contactDetailsDto.getStreet2();
		this.town = contactDetailsDto.getTown();
		this.area = contactDetailsDto.getArea();
		this.district = contactDetailsDto.getDistrict();
		this.city = contactDetailsDto.getCity();
		this.state = contactDetailsDto.getState();
		this.pincode = contactDetailsDto.getPincode();
		this.status = contactDetailsDto.getStatus();
		
		return this;
}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the naafId
	 */
	public String getNaafId() {
		return naafId;
	}

	/**
	 * @return the emailId
	 */
	public String getEmailId() {
		return emailId;
	}

	/**
	 * @return the mobileNo
	 */
	public String getMobileNo() {
		return mobileNo;
	}

	/**
	 * @return the stdCode
	 */
	public String getStdCode() {
		return stdCode;
	}

	/**
	 * @return the landlineNo
	 */
	public String getLandlineNo() {
		return landlineNo;
	}

	/**
	 * @return the addressDuration
	 */
	public String getAddressDuration() {
		return addressDuration;
	}

	/**
	 * @return the pincode
	 */
	public String getPincode() {
		return pincode;
	}

	/**
	 * @return the houseNo
	 */
	public String getHouseNo() {
		return houseNo;
	}

	/**
	 * @return the street1
	 */
	public String getStreet1() {
		return street1;
	}

	/**
	 * @return the street2
	 */
	public String getStreet2() {
		return street2;
	}

	/**
	 * @return the town
	 */
	public String getTown() {
		return town;
	}

	public String getDistrict() {
		return district;
	}

	public String getState() {
		return state;
	}

	public String getCity() {
		return city;
	}

	public String getArea() {
		return area;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @return the status
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * @return the leadId
	 */
	public Leads getLeadId() {
		return leadId;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * @param naafId the naafId to set
	 */
	public void setNaafId(final String naafId) {
		this.naafId = naafId;
	}

	/**
	 * @param emailId the emailId to set
	 */
	public void setEmailId(final String emailId) {
		this.emailId = emailId;
	}

	/**
	 * @param mobileNo the mobileNo to set
	 */
	public void setMobileNo(final String mobileNo) {
		this.mobileNo = mobileNo;
	}

	/**
	 * @param stdCode the stdCode to set
	 */
	public void setStdCode(final String stdCode) {
		this.stdCode = stdCode;
	}

	/**
	 * @param landlineNo the landlineNo to set
	 */
	public void setLandlineNo(final String landlineNo) {
		this.landlineNo = landlineNo;
	}

	/**
	 * @param addressDuration the addressDuration to set
	 */
	public void setAddressDuration(final String addressDuration) {
		this.addressDuration = addressDuration;
	}

	/**
	 * @param pincode the pincode to set
	 */
	public void setPincode(final String pincode) {
		this.pincode = pincode;
	}

	/**
	 * @param houseNo the houseNo to set
	 */
	public void setHouseNo(final String houseNo) {
		this.houseNo = houseNo;
	}

	/**
	 * @param street1 the street1 to set
	 */
	public void setStreet1(final String street1) {
		this.street1 = street1;
	}

	/**
	 * @param street2 the street2 to set
	 */
	public void setStreet2(final String street2) {
		this.street2 = street2;
	}

	/**
	 * @param town the town to set
	 */
	public void setTown(final String town) {
		this.town = town;
	}

	public void setDistrict(final String district) {
		this.district = district;
	}

	public void setState(final String state) {
		this.state = state;
	}

	public void setCity(final String city) {
		this.city = city;
	}

	public void setArea(final String area) {
		this.area = area;
	}

	/**
	 * @param address the address to set
	 */
	public void setAddress(final String address) {
		this.address = address;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * @param leadId the leadId to set
	 */
	public void setLeadId(final Leads leadId) {
		this.leadId = leadId;
	}

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public ContactDetails() {
		super();
	}

	/**
	 * @param id
	 * @param naafId
	 * @param emailId
	 * @param mobileNo
	 * @param stdCode
	 * @param landlineNo
	 * @param addressDuration
	 * @param pincode
	 * @param houseNo
	 * @param street1
	 * @param street2
	 * @param town
	 * @param district
	 * @param state
	 * @param city
	 * @param area
	 * @param address
	 * @param status
	 * @param leadId
	 */
	public ContactDetails(final String id, final String naafId, final String emailId, final String mobileNo, final String stdCode,
			final String landlineNo, final String addressDuration, final String pincode, final String houseNo, final String street1,
			final String street2, final String town, final String district, final String state, final String city, final String area,
			final String address, final Status status, final Leads leadId) {
		super();
		this.id = id;
		this.naafId = naafId;
		this.emailId = emailId;
		this.mobileNo = mobileNo;
		this.stdCode = stdCode;
		this.landlineNo = landlineNo;
		this.addressDuration = addressDuration;
		this.pincode = pincode;
		this.houseNo = houseNo;
		this.street1 = street1;
		this.street2 = street2;
		this.town = town;
		this.district = district;
		this.state = state;
		this.city = city;
		this.area = area;
		this.address = address;
		this.status = status;
		this.leadId = leadId;
	}

	
	
}
