/*
 * Request body that pairs a group id with the question DTOs to add to that group.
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
public class AddInterviewQuestionsInGroup {

	private String GroupId;
	private List<InterviewQuestionsDto> intervireQuestions;
	
}
