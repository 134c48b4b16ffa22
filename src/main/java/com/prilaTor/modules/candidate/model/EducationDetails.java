/*
 * Stores a candidate's education record for one lead, mapped by JPA to naaf_education_detail. It
 * covers a basic qualification with its board, roll number and pass date, a higher qualification
 * with its own board, roll number and pass date, and a group of exam fields from isPreRecExam
 * through examCenter. The lead link is one-to-one with a unique lead_id join column, so each lead
 * maps to at most one row. educationDetailsSave copies only the basic-qualification values and
 * status from an EducationDetailsDto; naafId, the higher-qualification and exam fields, and the
 * lead are filled through setters or the full constructor. Spring Data auditing fills the fields
 * inherited from Auditable through the entity listener.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.EducationDetailsDto;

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

@Entity
@Table(name = "naaf_education_detail")
@EntityListeners(AuditingEntityListener.class)
public class EducationDetails extends Auditable<String> {

	/**
	 * IdGenerator receives prefix ED and %08d formatting, which zero-pads to at least eight
	 * digits; two prefix characters plus eight digits fill the 10-character column exactly.
	 */
	@Id
	@GeneratedValue(
			strategy = GenerationType.SEQUENCE, 
			generator = "education_seq"
			)
	@GenericGenerator(
			name = "education_seq", 
			strategy = "com.prilaTor.config.IdGenerator", 
			parameters = {
					@Parameter(name = "increment_size", value = "1"), 
					@Parameter(name = "valuePrefix", value = "ED"), 
					@Parameter(name = "numberFormat", value = "%08d") 
					})
	@Column(length = 10)
	private String id;

	@Column(length = 20)
	private String naafId;

	@Column(length = 15)
	private String basicQualification;

	@Column(length = 50)
	private String boardName;

	@Column(length = 20)
	private String rollNo;

	private Date yearOfPass;

	/**
	 * This is a plain string of up to five characters rather than an enum, so the mapping does not
	 * restrict its values; isPreRecExam below is likewise a free four-character string.
	 */
	@Column(length = 5)
	private String basicHighQualSame;

	@Column(length = 50)
	private String highQualification;

	@Column(length = 50)
	private String highBoardName;

	@Column(length = 20)
	private String highRollNo;

	private Date highYearOfPass;

	@Column(length = 4)
	private String isPreRecExam;

	@Column(length = 65)
	private String candidateName;

	@Column(length = 20)
	private String candidateRollNo;

	@Column(length = 20)
	private String examName;

	@Column(length = 20)
	private String preRecExamBody;

	private Date preRecExamPassing;

	@Column(length = 40)
	private String examCenter;

	/**
	 * New instances start as ACTIVE; educationDetailsSave and the full constructor replace this
	 * with the value they are given, including null.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;
	
	/**
	 * Persisting or merging this record applies the same operation to the linked lead. Deleting
	 * education details leaves the lead in place.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(name = "lead_id", nullable = false, unique=true)
    private Leads leadId;
	
	/**
	 * Copies five values from the DTO: getQulification into basicQualification, the board name,
	 * the roll number, getPassingYear into yearOfPass, and status. Nulls in the DTO overwrite
	 * existing values. Every other field, including id and leadId, keeps its current value, and
	 * the method returns this.
	 */
	public EducationDetails educationDetailsSave(EducationDetailsDto educationDetailsDto){
		
		this.basicQualification 	= educationDetailsDto.getQulification();
		this.boardName 				= educationDetailsDto.getBoardName();
		this.rollNo					= educationDetailsDto.getRollNo();
		this.yearOfPass 			= educationDetailsDto.getPassingYear();
		this.status 				= educationDetailsDto.getStatus();
		
		return this;
	}

	public String getId() {
		return this.id;
	}

	public String getNaafId() {
		return this.naafId;
	}

	public String getBasicQualification() {
		return this.basicQualification;
	}

	public String getBoardName() {
		return this.boardName;
	}

	public String getRollNo() {
		return this.rollNo;
	}

	public Date getYearOfPass() {
		return this.yearOfPass;
	}

	public String getBasicHighQualSame() {
		return this.basicHighQualSame;
	}

	public String getHighQualification() {
		return this.highQualification;
	}

	public String getHighBoardName() {
		return this.highBoardName;
	}

	public String getHighRollNo() {
		return this.highRollNo;
	}

	public Date getHighYearOfPass() {
		return this.highYearOfPass;
	}

	public String getIsPreRecExam() {
		return this.isPreRecExam;
	}

	public String getCandidateName() {
		return this.candidateName;
	}

	public String getCandidateRollNo() {
		return this.candidateRollNo;
	}

	public String getExamName() {
		return this.examName;
	}

	public String getPreRecExamBody() {
		return this.preRecExamBody;
	}

	public Date getPreRecExamPassing() {
		return this.preRecExamPassing;
	}

	public String getExamCenter() {
		return this.examCenter;
	}

	public Status getStatus() {
		return this.status;
	}

	/**
	 * The one-to-one link uses JPA's default eager fetch, so the lead is loaded together with this
	 * record.
	 */
	public Leads getLeadId() {
		return this.leadId;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setNaafId(final String naafId) {
		this.naafId = naafId;
	}

	public void setBasicQualification(final String basicQualification) {
		this.basicQualification = basicQualification;
	}

	public void setBoardName(final String boardName) {
		this.boardName = boardName;
	}

	public void setRollNo(final String rollNo) {
		this.rollNo = rollNo;
	}

	public void setYearOfPass(final Date yearOfPass) {
		this.yearOfPass = yearOfPass;
	}

	public void setBasicHighQualSame(final String basicHighQualSame) {
		this.basicHighQualSame = basicHighQualSame;
	}

	public void setHighQualification(final String highQualification) {
		this.highQualification = highQualification;
	}

	public void setHighBoardName(final String highBoardName) {
		this.highBoardName = highBoardName;
	}

	public void setHighRollNo(final String highRollNo) {
		this.highRollNo = highRollNo;
	}

	public void setHighYearOfPass(final Date highYearOfPass) {
		this.highYearOfPass = highYearOfPass;
	}

	public void setIsPreRecExam(final String isPreRecExam) {
		this.isPreRecExam = isPreRecExam;
	}

	public void setCandidateName(final String candidateName) {
		this.candidateName = candidateName;
	}

	public void setCandidateRollNo(final String candidateRollNo) {
		this.candidateRollNo = candidateRollNo;
	}

	public void setExamName(final String examName) {
		this.examName = examName;
	}

	public void setPreRecExamBody(final String preRecExamBody) {
		this.preRecExamBody = preRecExamBody;
	}

	public void setPreRecExamPassing(final Date preRecExamPassing) {
		this.preRecExamPassing = preRecExamPassing;
	}

	public void setExamCenter(final String examCenter) {
		this.examCenter = examCenter;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	public void setLeadId(final Leads leadId) {
		this.leadId = leadId;
	}

	/**
	 * JPA builds the entity through this no-argument constructor when it loads rows.
	 */
	public EducationDetails() {
		super();
	}

	/**
	 * Assigns all twenty fields directly, including id and leadId; because the join column is
	 * unique, a given lead should be passed to only one education row.
	 */
	public EducationDetails(final String id, final String naafId, final String basicQualification, final String boardName, final String rollNo, final Date yearOfPass, final String basicHighQualSame, final String highQualification, final String highBoardName, final String highRollNo, final Date highYearOfPass, final String isPreRecExam, final String candidateName, final String candidateRollNo, final String examName, final String preRecExamBody, final Date preRecExamPassing, final String examCenter, final Status status, final Leads leadId) {
		super();
		this.id = id;
		this.naafId = naafId;
		this.basicQualification = basicQualification;
		this.boardName = boardName;
		this.rollNo = rollNo;
		this.yearOfPass = yearOfPass;
		this.basicHighQualSame = basicHighQualSame;
		this.highQualification = highQualification;
		this.highBoardName = highBoardName;
		this.highRollNo = highRollNo;
		this.highYearOfPass = highYearOfPass;
		this.isPreRecExam = isPreRecExam;
		this.candidateName = candidateName;
		this.candidateRollNo = candidateRollNo;
		this.examName = examName;
		this.preRecExamBody = preRecExamBody;
		this.preRecExamPassing = preRecExamPassing;
		this.examCenter = examCenter;
		this.status = status;
		this.leadId = leadId;
	}
	
	
	
}
