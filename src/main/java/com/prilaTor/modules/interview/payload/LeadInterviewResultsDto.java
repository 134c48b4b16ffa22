/*
 * Holds one lead's interview result, with the lead, the user, scores and per-question results, as
 * a payload built by the builder, the all-args constructor or from a LeadInterviewResults entity.
 * The entity constructor calls LeadInterviewResultsInit, which copies every field whatever loadAll
 * is.
 */
package com.prilaTor.modules.interview.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.modules.auth.model.User;
import com.prilaTor.modules.candidate.model.Leads;
import com.prilaTor.modules.interview.model.InterviewQuestionResults;
import com.prilaTor.modules.interview.model.LeadInterviewResults;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Null references are left out of the JSON, but the int scores are always written, as 0 when
 * unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
@Builder
public class LeadInterviewResultsDto {
	private String id;
	private Leads leadId;
	private String candidateTypeRecomm;
	private Date dateOfInterview;
	private String financialScheme;
	private int outOfScore;
	private String remark;
	private int totalScore;
	private User userId;

	private Set<InterviewQuestionResults> interviewQuestionResult = new HashSet<>();
	

	// build from db object for basic data
	public LeadInterviewResultsDto(LeadInterviewResults leadInterviewResults) {		
		LeadInterviewResultsInit(leadInterviewResults, false);
	}
	
	// common logic to copy value
	public void LeadInterviewResultsInit(LeadInterviewResults leadInterviewResults, boolean loadAll) {
		this.id = leadInterviewResults.getId();
		this.leadId = leadInterviewResults.getLeadId();
		this.candidateTypeRecomm = leadInterviewResults.getCandidateTypeRecomm();
		this.dateOfInterview = leadInterviewResults.getDateOfInterview();
		this.financialScheme = leadInterviewResults.getFinancialScheme();
		this.outOfScore = leadInterviewResults.getOutOfScore();
		this.remark = leadInterviewResults.getRemark();
		this.totalScore = leadInterviewResults.getTotalScore();
		this.userId = leadInterviewResults.getUserId();
		// Takes the set the entity returns, replacing the initial empty one.
		this.interviewQuestionResult = leadInterviewResults.getInterviewQuestionResult();
	}
}
