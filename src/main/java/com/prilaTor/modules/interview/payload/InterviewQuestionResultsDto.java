/*
 * Carries one answer to an interview question, linked by id strings to its question, its interview
 * result, its step and its group.
 */
package com.prilaTor.modules.interview.payload;

import com.prilaTor.constant.QuestionType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InterviewQuestionResultsDto {

	private String id;
	private String questionId;
	/**
	 * The no-arg constructor keeps CHECKBOX, while the nine-argument constructor assigns whatever
	 * type it is given, including null.
	 */
	private QuestionType type = QuestionType.CHECKBOX;
	private String result;
	private int score;
	private String remark;
	private String interviewResultId;
	private String stepId;
	private String groupId;
	
	public InterviewQuestionResultsDto() {
		super();
	}

	public InterviewQuestionResultsDto(final String id, final String questionId, final QuestionType type,
			final String result, final int score, final String remark, final String interviewResultId,
			final String stepId, final String groupId) {
		super();
		this.id = id;
		this.questionId = questionId;
		this.type = type;
		this.result = result;
		this.score = score;
		this.remark = remark;
		this.interviewResultId = interviewResultId;
		this.stepId = stepId;
		this.groupId = groupId;
	}
	
	
	
}
