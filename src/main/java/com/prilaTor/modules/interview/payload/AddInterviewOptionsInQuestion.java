/*
 * Request body that pairs a question id with the option DTOs to add under that question.
 */
package com.prilaTor.modules.interview.payload;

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
public class AddInterviewOptionsInQuestion {

	private String questionId;
	private List<InterviewQuestionOptionsDto> intervireOptions;
	
}
