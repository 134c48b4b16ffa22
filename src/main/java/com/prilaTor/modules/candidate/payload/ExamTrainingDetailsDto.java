/*
 * Carries a candidate's exam and training record between the persistence layer and JSON clients.
 * The entity-taking constructor hands off to the public init method, which copies each entity
 * property and reduces the linked lead to its id. Lombok supplies the accessors, the builder and
 * the other constructors, and serialized JSON leaves out null fields.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.model.ExamTrainingDetails;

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
@NoArgsConstructor
@Builder
@AllArgsConstructor
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExamTrainingDetailsDto extends Auditable<String> {

	private String id;

	private String leadId;

	private String trainingMode;

	private String institute;

	private String location;

	private String examinationMode;

	private String examBody;

	private String examLocation;

	private String examCenter;

	private String language;

	private Date examDate;

	private Date lmsExamDate;

	private Date trainingCompleteDate;

	private String result;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;
	
	public ExamTrainingDetailsDto(ExamTrainingDetails examTrainingDetails) {
		ExamTrainingDetailsDtoInit(examTrainingDetails);
	}
	
	public void ExamTrainingDetailsDtoInit(ExamTrainingDetails examTrainingDetails) {
		this.id = examTrainingDetails. getId();
		this.trainingMode=examTrainingDetails.getTrainingMode();
		this.institute=examTrainingDetails.getInstitute();
		this.location=examTrainingDetails.getLocation();
		this.examinationMode=examTrainingDetails.getExaminationMode();
		this.examBody=examTrainingDetails.getExamBody();
		this.examCenter=examTrainingDetails.getExamCenter();
		this.examDate=examTrainingDetails.getExamDate();
		this.examLocation = examTrainingDetails.getExamLocation();
		this.lmsExamDate=examTrainingDetails.getLmsExamDate();
		this.result=examTrainingDetails.getResult();
		this.language=examTrainingDetails.getLanguage();
		this.trainingCompleteDate=examTrainingDetails.getTrainingCompleteDate();
		this.status = examTrainingDetails.getStatus();
		// Only the lead's id is kept, not the lead object. A NullPointerException is thrown here
		// if the entity has no lead, after every other field is already set.
		this.leadId=examTrainingDetails.getLeadId().getId();
	}
}
