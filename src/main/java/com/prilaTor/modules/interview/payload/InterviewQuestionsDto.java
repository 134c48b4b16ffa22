/*
 * Copies a stored interview question into a transfer object. Both mapping constructors hand the
 * entity to interviewQuestionsInit, which copies the scalar fields. Only when loadAll is true does
 * it also turn each of the entity's options into an InterviewQuestionOptionsDto gathered in a Set.
 */
package com.prilaTor.modules.interview.payload;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.QuestionType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.interview.model.InterviewQuestions;

import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class InterviewQuestionsDto {
	private String id;
	private String question;
	/**
	 * These defaults hold only for objects made with the no-argument constructor; the mapping
	 * constructors overwrite them with the entity's values.
	 */
	private QuestionType type = QuestionType.CHECKBOX;
	private BooleanType isRemark;
	private int minSelect = 1;
	private int questionOrder;
	private int maxSelect = 1;
	private int totalScore = 3;
	private Status status = Status.ACTIVE;
	/**
	 * Left null when built with loadAll false, including through the single-argument constructor.
	 */
	private Set<InterviewQuestionOptionsDto> questionOptions;
	
	// build from db object for basic data
	public InterviewQuestionsDto(InterviewQuestions interviewQuestion) {		
		interviewQuestionsInit(interviewQuestion, false);
	}
	
	// build from db object with option for deciding which object values need to be copied 
	public InterviewQuestionsDto(InterviewQuestions interviewQuestion, boolean loadAll) {		
		interviewQuestionsInit(interviewQuestion, loadAll);
	}
	
	// common logic to copy value
	public void interviewQuestionsInit(InterviewQuestions interviewQuestion, boolean loadAll) {
		this.id = interviewQuestion.getId();
		this.question = interviewQuestion.getQuestion();
		this.type = interviewQuestion.getType();
		this.isRemark = interviewQuestion.getIsRemark();
		this.status = interviewQuestion.getStatus();
		this.minSelect = interviewQuestion.getMinSelect();
		this.maxSelect = interviewQuestion.getMaxSelect();
		this.totalScore = interviewQuestion.getTotalScore();
		this.questionOrder = interviewQuestion.getQuestionOrder();
		// Requires the entity to return a non-null option collection here; a null one would make
		// the stream call fail.
		if (loadAll) {
			// load the question options only if requested
			this.questionOptions = interviewQuestion.getInterviewQuestionOptions().stream()
					.map(interviewQuestionOption -> new InterviewQuestionOptionsDto(interviewQuestionOption))
					.collect(Collectors.toSet());
		}
	}
}
