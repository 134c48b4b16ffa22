/*
 * Transfer view of one answer option of a question, holding its order, label, value and score,
 * built from the option entity.
 */
package com.prilaTor.modules.interview.payload;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.interview.model.InterviewQuestionOptions;
import com.prilaTor.modules.interview.model.InterviewQuestions;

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
public class InterviewQuestionOptionsDto {

	private String id;
	
	/**
	 * Boxed Long, so an option without an order stays null, unlike the primitive score.
	 */
	private Long optionOrder;
	
	@Column(length = 20)
	private String label;
	
	@Column(length = 20)
	private String value;
	
	private int score; 
	
	private Status status = Status.ACTIVE;
	
	/**
	 * Holds the question entity itself, not its id; the mapping constructor leaves it null.
	 */
	private InterviewQuestions questionId;
	
	/**
	 * Status is overwritten with the entity's value, so the ACTIVE default holds only for the
	 * no-arg constructor.
	 */
	public InterviewQuestionOptionsDto(InterviewQuestionOptions interviewQuestionOptions) {
		this.id = interviewQuestionOptions.getId();
		this.optionOrder = interviewQuestionOptions.getOptionOrder();
		this.label = interviewQuestionOptions.getLabel();
		this.value = interviewQuestionOptions.getValue();
		this.score = interviewQuestionOptions.getScore();
		this.status = interviewQuestionOptions.getStatus();
	}
	
}
