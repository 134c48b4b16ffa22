/*
 * Stores one interview outcome for a lead: the interviewer, the date, the scores, a
 * recommendation, a remark and the per-question results. LeadInterviewResultsSave copies a DTO's
 * fields onto the entity and returns the same instance. The id comes from the lir_seq generator,
 * and the audit fields inherited from Auditable are filled by Spring Data's auditing listener on
 * save. Question results link back through their own interviewResultId mapping and are cascaded
 * with this row.
 */
package com.prilaTor.modules.interview.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.auth.model.User;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.interview.payload.LeadInterviewResultsDto;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "tbl_lead_interview_results")
@EntityListeners(AuditingEntityListener.class)
public class LeadInterviewResults extends Auditable<String>{

	/**
	 * %07d zero-pads a number to seven digits, so 42 becomes 0000042; with the three-character
	 * prefix that makes ten characters, the width of this column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "lir_seq")
	@GenericGenerator(name = "lir_seq", strategy = "com.prilaTor.config.IdGenerator",
	parameters = {
			@Parameter(name = "increment_size", value = "1"),
			@Parameter(name = "valuePrefix", value = "LIR"),
			@Parameter(name = "numberFormat", value = "%07d"),
	})
	@Column(length = 10)
	private String id;
	
	/**
	 * Required and lazily loaded: reading it beyond its id needs an open persistence context, and
	 * a null value is rejected by the not-null join column.
	 */
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	@JoinColumn(name = "user_id", nullable = false)
	private User userId;
	
	@Column(length = 50)
	private String financialScheme;
	
	/**
	 * Same rules as userId: every result must point at a lead, and the lead is loaded lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	@JoinColumn(name = "lead_id", nullable = false)
	private Leads leadId;
	
	@Column(length = 500)
	private String remark;
	
	private Date dateOfInterview;
	
	@Column(length = 20)
	private String candidateTypeRecomm;
	
	/**
	 * totalScore and outOfScore are primitive ints, so a score that was never set is stored as 0,
	 * not null.
	 */
	private int totalScore;
	
	private int outOfScore;
	
	/**
	 * Stored by enum name rather than ordinal, so reordering the Status constants leaves saved
	 * rows intact; new rows start as ACTIVE.
	 */
	@Enumerated(value = EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;
	
	/**
	 * The child's interviewResultId owns the foreign key, so adding a child to this set does not
	 * save the link; each child must also reference this result. CascadeType.ALL persists and
	 * deletes the children along with this row.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "interviewResultId")
	private Set<InterviewQuestionResults> interviewQuestionResult = new HashSet<InterviewQuestionResults>();
	
	
	/**
	 * Leaves id, status and the question-result set untouched, so calling it on a loaded entity
	 * keeps its identity and status. It returns this so the result can go straight into a save
	 * call.
	 */
	public LeadInterviewResults LeadInterviewResultsSave(LeadInterviewResultsDto leadInterviewResultsDto) {
		this.leadId = leadInterviewResultsDto.getLeadId();
		this.candidateTypeRecomm = leadInterviewResultsDto.getCandidateTypeRecomm();
		this.dateOfInterview = leadInterviewResultsDto.getDateOfInterview();
		this.financialScheme = leadInterviewResultsDto.getFinancialScheme();
		this.outOfScore = leadInterviewResultsDto.getOutOfScore();
		this.remark = leadInterviewResultsDto.getRemark();
		this.totalScore = leadInterviewResultsDto.getTotalScore();
		this.userId = leadInterviewResultsDto.getUserId();
		return this;
	}
	
	
	public LeadInterviewResults() {
		super();
	}



	public String getId() {
		return id;
	}



	public User getUserId() {
		return userId;
	}



	public String getFinancialScheme() {
		return financialScheme;
	}



	public Leads getLeadId() {
		return leadId;
	}



	public String getRemark() {
		return remark;
	}



	public Date getDateOfInterview() {
		return dateOfInterview;
	}



	public String getCandidateTypeRecomm() {
		return candidateTypeRecomm;
	}



	public int getTotalScore() {
		return totalScore;
	}



	public int getOutOfScore() {
		return outOfScore;
	}



	public Status getStatus() {
		return status;
	}



	/**
	 * Returns the live set rather than a copy, so additions made through it are what cascade on
	 * the next flush.
	 */
	public Set<InterviewQuestionResults> getInterviewQuestionResult() {
		return interviewQuestionResult;
	}



	public void setId(final String id) {
		this.id = id;
	}



	public void setUserId(final User userId) {
		this.userId = userId;
	}



	public void setFinancialScheme(final String financialScheme) {
		this.financialScheme = financialScheme;
	}



	public void setLeadId(final Leads leadId) {
		this.leadId = leadId;
	}



	public void setRemark(final String remark) {
		this.remark = remark;
	}



	public void setDateOfInterview(final Date dateOfInterview) {
		this.dateOfInterview = dateOfInterview;
	}



	public void setCandidateTypeRecomm(final String candidateTypeRecomm) {
		this.candidateTypeRecomm = candidateTypeRecomm;
	}



	public void setTotalScore(final int totalScore) {
		this.totalScore = totalScore;
	}



	public void setOutOfScore(final int outOfScore) {
		this.outOfScore = outOfScore;
	}



	public void setStatus(final Status status) {
		this.status = status;
	}



	/**
	 * Replaces the set reference; children left in the old set are no longer reached by cascade,
	 * and they are not deleted because orphanRemoval is not set.
	 */
	public void setInterviewQuestionResult(final Set<InterviewQuestionResults> interviewQuestionResult) {
		this.interviewQuestionResult = interviewQuestionResult;
	}



	
	
	
}
