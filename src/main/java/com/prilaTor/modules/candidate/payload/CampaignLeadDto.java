/*
 * Carries a campaign lead's name, contact, personal and status fields between the entity and
 * callers. It can be built from a CampaignLead through the copying constructor, or through
 * Lombok's builder and constructors. Jackson leaves null fields out when serializing.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.model.CampaignLead;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.validation.constraints.Pattern;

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
public class CampaignLeadDto extends Auditable<String> {

	private String id;

	private String firstName;

	private String middleName;

	private String lastName;

	private String leaderId;

	private String email;

	private String location;

	/**
	 * Bean Validation matches the whole value, so exactly ten digits pass; a null mobileNo passes.
	 */
	@Pattern(regexp = "^[0-9]{10}", message = "length must be 10")
	private String mobileNo;

	private String maritalStatus;

	private String occupation;

	private String education;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	/**
	 * Copies every field from the entity.
	 */
	public CampaignLeadDto(CampaignLead campaignLead) {
		// The entity must be non-null; its status replaces the ACTIVE default, even when that
		// status is null.
		this.id = campaignLead.getId();
		this.firstName = campaignLead.getFirstName();
		this.lastName = campaignLead.getLastName();
		this.middleName = campaignLead.getMiddleName();
		this.leaderId = campaignLead.getLeaderId();
		this.email = campaignLead.getEmail();
		this.location = campaignLead.getLocation();
		this.mobileNo = campaignLead.getMobileNo();
		this.maritalStatus = campaignLead.getMaritalStatus();
		this.occupation = campaignLead.getOccupation();
		this.education = campaignLead.getEducation();
		this.status = campaignLead.getStatus();

	}

}
