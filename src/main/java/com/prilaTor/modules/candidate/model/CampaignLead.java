package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.CampaignLeadDto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Pattern;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * A campaign lead row whose audit fields come from Auditable through the Spring Data auditing
 * listener.
 */
@Entity
@Table(name = "tbl_campaign_leads")
@EntityListeners(AuditingEntityListener.class)

public class CampaignLead extends Auditable<String>{

	/**
	 * Ids are built from the CL prefix and an %08d number, such as CL00000042. Together these
	 * exactly fill the 10-character column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "campaign_leads_seq")
	@GenericGenerator(name = "campaign_leads_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = "CL"),
			@Parameter(name = "numberFormat", value = "%08d") })
	@Column(length = 10)
	private String id;
	
	@Column(length = 20)
	private String firstName;
	
	@Column(length = 20)
	private String middleName;
	
	@Column(length = 20)
	private String lastName;
	
	@Column(length = 10)
	private String leaderId;
	
	@Column(length = 50)
	private String email;
	
	@Column(length = 50)
	private String location;
	
	/**
	 * Bean Validation's Pattern must match the whole value, so exactly ten digits pass without a
	 * trailing anchor. A null value is not rejected. With no Column length, the JPA default length
	 * applies.
	 */
	@Pattern(regexp = "^[0-9]{10}", message = "length must be 10")
	private String mobileNo;
	
	@Column(length = 20)
	private String maritalStatus;
	
	@Column(length = 20)
	private String occupation;
	
	@Column(length = 50)
	private String education;
	
	/**
	 * ACTIVE applies only to instances made with the no-argument constructor and never passed
	 * through CampaignLeadSave.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Copies every field from the DTO, including id and status, onto this instance and returns it
	 * for chaining. A null in the DTO clears the matching field, including the default ACTIVE
	 * status.
	 */
	public CampaignLead CampaignLeadSave(final CampaignLeadDto campaignLeadDto) {
		this.id = campaignLeadDto.getId();
		this.firstName = campaignLeadDto.getFirstName();
		this.lastName = campaignLeadDto.getLastName();
		this.middleName = campaignLeadDto.getMiddleName();
		this.leaderId = campaignLeadDto.getLeaderId();
		this.email = campaignLeadDto.getEmail();
		this.location = campaignLeadDto.getLocation();
		this.mobileNo = campaignLeadDto.getMobileNo();
		this.maritalStatus = campaignLeadDto.getMaritalStatus();
		this.occupation = campaignLeadDto.getOccupation();
		this.education = campaignLeadDto.getEducation();
		this.status = campaignLeadDto.getStatus();
		
		return this;
}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @return the middleName
	 */
	public String getMiddleName() {
		return middleName;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @return the leaderId
	 */
	public String getLeaderId() {
		return leaderId;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @return the mobileNo
	 */
	public String getMobileNo() {
		return mobileNo;
	}

	/**
	 * @return the maritalStatus
	 */
	public String getMaritalStatus() {
		return maritalStatus;
	}

	/**
	 * @return the occupation
	 */
	public String getOccupation() {
		return occupation;
	}

	/**
	 * @return the education
	 */
	public String getEducation() {
		return education;
	}

	/**
	 * @return the status
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @param middleName the middleName to set
	 */
	public void setMiddleName(final String middleName) {
		this.middleName = middleName;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @param leaderId the leaderId to set
	 */
	public void setLeaderId(final String leaderId) {
		this.leaderId = leaderId;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(final String email) {
		this.email = email;
	}

	/**
	 * @param location the location to set
	 */
	public void setLocation(final String location) {
		this.location = location;
	}

	/**
	 * @param mobileNo the mobileNo to set
	 */
	public void setMobileNo(final String mobileNo) {
		this.mobileNo = mobileNo;
	}

	/**
	 * @param maritalStatus the maritalStatus to set
	 */
	public void setMaritalStatus(final String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	/**
	 * @param occupation the occupation to set
	 */
	public void setOccupation(final String occupation) {
		this.occupation = occupation;
	}

	/**
	 * @param education the education to set
	 */
	public void setEducation(final String education) {
		this.education = education;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * JPA needs a no-argument constructor to create instances when loading rows.
	 */
	public CampaignLead() {
		
	}

	/**
	 * @param id
	 * @param firstName
	 * @param middleName
	 * @param lastName
	 * @param leaderId
	 * @param email
	 * @param location
	 * @param mobileNo
	 * @param maritalStatus
	 * @param occupation
	 * @param education
	 * @param status
	 */
	public CampaignLead(final String id, final String firstName, final String middleName, final String lastName, final String leaderId,
			final String email, final String location, final String mobileNo, final String maritalStatus, final String occupation,
			final String education, final Status status) {
		super();
		this.id = id;
		this.firstName = firstName;
		this.middleName = middleName;
		this.lastName = lastName;
		this.leaderId = leaderId;
		this.email = email;
		this.location = location;
		this.mobileNo = mobileNo;
		this.maritalStatus = maritalStatus;
		this.occupation = occupation;
		this.education = education;
		this.status = status;
	}

	
	
	
}
