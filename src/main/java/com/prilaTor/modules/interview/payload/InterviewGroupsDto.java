/*
 * Builds a transfer view of an interview group from its entity and can optionally include the
 * group's questions, each mapped in full.
 */
package com.prilaTor.modules.interview.payload;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.interview.model.InterviewGroups;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.Column;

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
public class InterviewGroupsDto {

	private String id;

	@Column(length = 50)
	private String name;

	private String created_by;

	private Date created_date;

	private String modified_by;

	private Date modified_date;

	private int groupOrder;

	private Status status = Status.ACTIVE;

	private Set<InterviewQuestionsDto> questions;
	
	/**
	 * Shallow form: questions stays null, not empty.
	 */
	public InterviewGroupsDto(InterviewGroups interviewGroups) {
		interviewGroupsInit(interviewGroups, false);
	}
	
	public InterviewGroupsDto(InterviewGroups interviewGroups, boolean loadAll) {
		interviewGroupsInit(interviewGroups, loadAll);
	}

	/**
	 * Copies id, name, status and order; the created and modified fields are never set here. With
	 * loadAll true, each question becomes an InterviewQuestionsDto built with true, and the
	 * results go into a Set with no defined order. With false, questions is not touched, so a
	 * second call keeps any earlier set.
	 */
	public void interviewGroupsInit(InterviewGroups interviewGroups, boolean loadAll) {
		this.id = interviewGroups.getId();
		this.name = interviewGroups.getName();
		this.status = interviewGroups.getStatus();
		this.groupOrder = interviewGroups.getGroupOrder();
		if(loadAll) {
			this.questions = interviewGroups.getInterviewQuestions().stream().map(interviewQuestion -> new InterviewQuestionsDto(interviewQuestion, true)).collect(Collectors.toSet());
		}
	}
	
}
