/*
 * Converts one EducationDetails entity into a JSON-ready DTO, renaming two fields along the way
 * and keeping only the id of the linked lead. The public init method does the copying, so it can
 * also refill an existing instance.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.model.EducationDetails;

import java.util.Date;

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
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EducationDetailsDto extends Auditable<String> {
	private String id;
	private String leadId;
	private String qulification;
	private String boardName;
	private String rollNo;
	private Date passingYear;
	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public EducationDetailsDto(EducationDetails educationDetails) {
		EducationDetailsDtoInit(educationDetails);
	}

	/**
	 * Sets none of the inherited Auditable fields, so they keep whatever values the constructor
	 * left.
	 */
	public void EducationDetailsDtoInit(EducationDetails educationDetails) {
		this.id = educationDetails.getId();
		// The source and target names differ here: basic qualification maps to qulification, and
		// year of pass maps to passingYear.
		this.qulification = educationDetails.getBasicQualification();
		this.boardName = educationDetails.getBoardName();
		this.rollNo = educationDetails.getRollNo();
		this.passingYear = educationDetails.getYearOfPass();
		this.status = educationDetails.getStatus();
		this.leadId = educationDetails.getLeadId().getId();
	}

}
