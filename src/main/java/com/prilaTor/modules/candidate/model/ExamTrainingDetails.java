/*
 * Maps one training and examination record for a lead to the tbl_exam_training_details table as a
 * JPA entity. A caller creates or loads an instance, attaches a Leads through setLeadId, and
 * copies form values in with examTrainingDetailsSave, which returns the same object ready to be
 * saved. The id comes from a custom Hibernate generator when the row is first persisted, and
 * Spring Data's auditing listener runs on persist and update.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.ExamTrainingDetailsDto;

import java.util.Date;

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
 * AuditingEntityListener is Spring Data's listener that fills auditing-annotated fields in the
 * class hierarchy on persist and update, provided JPA auditing is enabled in the Spring
 * configuration.
 */
@Entity
@Table(name = "tbl_exam_training_details")
@EntityListeners(AuditingEntityListener.class)
public class ExamTrainingDetails extends Auditable<String>{

	/**
	 * The id comes from com.prilaTor.config.IdGenerator with prefix ET and format %08d. Two prefix
	 * characters plus eight digits make ten characters, which is exactly the declared column
	 * length, so a longer prefix or wider format would exceed it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "exam_training_seq")
	@GenericGenerator(strategy = "com.prilaTor.config.IdGenerator", name = "exam_training_seq", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = "ET"),
			@Parameter(name = "numberFormat", value = "%08d") })
	@Column(length = 10)
	private String id;
	
	/**
	 * Saving or merging this record does the same to the linked Leads; deleting it leaves the
	 * lead in place.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(name ="lead_id" ,nullable = false , unique = true)
	private Leads leadId;
	
	/**
	 * Column lengths set the declared sizes when the schema is generated from this entity;
	 * trainingMode and examinationMode allow 10 characters, while the institute and exam place
	 * fields allow 50.
	 */
	@Column(length = 10)
	private String trainingMode;
	
	@Column(length = 50)
	private String institute;
	
	@Column(length = 50)
	private String location;
	
	@Column(length = 10)
	private String examinationMode;
	
	@Column(length = 50)
	private String examBody;
	
	@Column(length = 50)
	private String examLocation;
	
	@Column(length = 50)
	private String examCenter;
	
	@Column(length = 20)
	private String language;
	
	private Date examDate;
	
	private Date lmsExamDate;
	
	private Date trainingCompleteDate;
	
	@Column(length = 20)
	private String result;
	
	/**
	 * Stored by constant name, so renaming a Status constant leaves existing rows unreadable; a
	 * new instance starts as ACTIVE.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status=Status.ACTIVE;

	/**
	 * Copies every editable DTO value, nulls included, so a field the DTO leaves empty is cleared
	 * on a loaded entity rather than kept. The id and leadId are not touched, so the lead must be
	 * set separately before the first save, because the join column is declared non-null.
	 */
	public ExamTrainingDetails examTrainingDetailsSave(ExamTrainingDetailsDto examTrainingDetailsDto) {

		this.trainingMode=examTrainingDetailsDto.getTrainingMode();
		this.institute=examTrainingDetailsDto.getInstitute();
		this.location=examTrainingDetailsDto.getLocation();
		this.examinationMode=examTrainingDetailsDto.getExaminationMode();
		this.examBody=examTrainingDetailsDto.getExamBody();
		this.examCenter=examTrainingDetailsDto.getExamCenter();
		this.examDate=examTrainingDetailsDto.getExamDate();
		this.examLocation=examTrainingDetailsDto.getExamLocation();
		this.lmsExamDate=examTrainingDetailsDto.getLmsExamDate();
		this.result=examTrainingDetailsDto.getResult();
		this.language=examTrainingDetailsDto.getLanguage();
		this.trainingCompleteDate=examTrainingDetailsDto.getTrainingCompleteDate();
		// The DTO's status replaces the ACTIVE default even when it is null.
		this.status=examTrainingDetailsDto.getStatus();
		
		
		return this;
	}

	public String getId() {
		return id;
	}

	public Leads getLeadId() {
		return leadId;
	}

	public String getTrainingMode() {
		return trainingMode;
	}

	public String getInstitute() {
		return institute;
	}

	public String getLocation() {
		return location;
	}

	public String getExaminationMode() {
		return examinationMode;
	}

	public String getExamBody() {
		return examBody;
	}

	public String getExamLocation() {
		return examLocation;
	}

	public String getExamCenter() {
		return examCenter;
	}

	public String getLanguage() {
		return language;
	}

	public Date getExamDate() {
		return examDate;
	}

	public Date getLmsExamDate() {
		return lmsExamDate;
	}

	public Date getTrainingCompleteDate() {
		return trainingCompleteDate;
	}

	public String getResult() {
		return result;
	}

	public Status getStatus() {
		return status;
	}

	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * The join column is unique, so pointing a second record at a lead that already has one
	 * clashes with that constraint when flushed.
	 */
	public void setLeadId(final Leads leadId) {
		this.leadId = leadId;
	}

	public void setTrainingMode(final String trainingMode) {
		this.trainingMode = trainingMode;
	}

	public void setInstitute(final String institute) {
		this.institute = institute;
	}

	public void setLocation(final String location) {
		this.location = location;
	}

	public void setExaminationMode(final String examinationMode) {
		this.examinationMode = examinationMode;
	}

	public void setExamBody(final String examBody) {
		this.examBody = examBody;
	}

	public void setExamLocation(final String examLocation) {
		this.examLocation = examLocation;
	}

	public void setExamCenter(final String examCenter) {
		this.examCenter = examCenter;
	}

	public void setLanguage(final String language) {
		this.language = language;
	}

	public void setExamDate(final Date examDate) {
		this.examDate = examDate;
	}

	public void setLmsExamDate(final Date lmsExamDate) {
		this.lmsExamDate = lmsExamDate;
	}

	public void setTrainingCompleteDate(final Date trainingCompleteDate) {
		this.trainingCompleteDate = trainingCompleteDate;
	}

	public void setResult(final String result) {
		this.result = result;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * JPA needs this no-argument constructor to build instances from rows; it leaves status ACTIVE
	 * and every other field null.
	 */
	public ExamTrainingDetails() {
		
	}

	/**
	 * Sets id and leadId as well, which examTrainingDetailsSave leaves alone. A null status
	 * argument replaces the ACTIVE default. Many adjacent parameters are Strings, so swapping two
	 * of them still compiles.
	 */
	public ExamTrainingDetails(final String id, final Leads leadId, final String trainingMode, final String institute, final String location,
			final String examinationMode, final String examBody, final String examLocation, final String examCenter, final String language,
			final Date examDate, final Date lmsExamDate, final Date trainingCompleteDate, final String result, final Status status) {
		
		this.id = id;
		this.leadId = leadId;
		this.trainingMode = trainingMode;
		this.institute = institute;
		this.location = location;
		this.examinationMode = examinationMode;
		this.examBody = examBody;
		this.examLocation = examLocation;
		this.examCenter = examCenter;
		this.language = language;
		this.examDate = examDate;
		this.lmsExamDate = lmsExamDate;
		this.trainingCompleteDate = trainingCompleteDate;
		this.result = result;
		this.status = status;
	}

}
