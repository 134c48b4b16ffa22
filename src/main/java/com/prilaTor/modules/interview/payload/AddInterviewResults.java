/*
 * Request body for recording an interview result. It names the lead and the interviewer by id
 * strings, not by the entity references that LeadInterviewResults holds, and carries the
 * per-question answers as a list. Lombok supplies the no-arg constructor, the all-args constructor
 * and toString. The handwritten accessors take the place of the ones @Getter and @Setter would
 * generate, because Lombok skips any method that is already written.
 */
package com.prilaTor.modules.interview.payload;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class AddInterviewResults {
	
	private String id;
	private String leadId;
	private String candidateTypeRecomm;
	private Date dateOfInterview;
	private String financialScheme;
	/**
	 * outOfScore and totalScore are primitive ints, so an unset score reads as 0.
	 */
	private int outOfScore;
	private String remark;
	private int totalScore;
	private String userId;
	private List<InterviewQuestionResultsDto> interviewQuestionResults;
	
	/**
	 * Copies field by field, but the Date and the question-result list are shared with the source,
	 * so changing one object's list or date changes the other's. It has one argument, so it does
	 * not clash with the ten-argument all-args constructor, which takes the fields in declaration
	 * order.
	 */
	public AddInterviewResults(AddInterviewResults interviewResults) {
		this.id = interviewResults.getId();
		this.leadId = interviewResults.getLeadId();
		this.candidateTypeRecomm = interviewResults.getCandidateTypeRecomm();
		this.dateOfInterview = interviewResults.getDateOfInterview();
		this.financialScheme = interviewResults.getFinancialScheme();
		this.outOfScore = interviewResults.getOutOfScore();
		this.remark = interviewResults.getRemark();
		this.totalScore = interviewResults.getTotalScore();
		this.userId = interviewResults.getUserId();
		this.interviewQuestionResults = interviewResults.getInterviewQuestionResults();
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setLeadId(final String leadId) {
		this.leadId = leadId;
	}

	public void setCandidateTypeRecomm(final String candidateTypeRecomm) {
		this.candidateTypeRecomm = candidateTypeRecomm;
	}

	public void setDateOfInterview(final Date dateOfInterview) {
		this.dateOfInterview = dateOfInterview;
	}

	public void setFinancialScheme(final String financialScheme) {
		this.financialScheme = financialScheme;
	}

	public void setOutOfScore(final int outOfScore) {
		this.outOfScore = outOfScore;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setTotalScore(final int totalScore) {
		this.totalScore = totalScore;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setInterviewQuestionResults(final List<InterviewQuestionResultsDto> interviewQuestionResults) {
		this.interviewQuestionResults = interviewQuestionResults;
	}

	public String getId() {
		return id;
	}

	public String getLeadId() {
		return leadId;
	}

	public String getCandidateTypeRecomm() {
		return candidateTypeRecomm;
	}

	public Date getDateOfInterview() {
		return dateOfInterview;
	}

	public String getFinancialScheme() {
		return financialScheme;
	}

	public int getOutOfScore() {
		return outOfScore;
	}

	public String getRemark() {
		return remark;
	}

	public int getTotalScore() {
		return totalScore;
	}

	public String getUserId() {
		return userId;
	}

	public List<InterviewQuestionResultsDto> getInterviewQuestionResults() {
		return interviewQuestionResults;
	}

	
	
}
