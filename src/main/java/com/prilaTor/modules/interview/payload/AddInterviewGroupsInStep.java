/*
 * Request body that pairs a step id with the list of group DTOs to attach to that step.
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
public class AddInterviewGroupsInStep {

	private String stepId;
	private List<InterviewGroupsDto> intervireGroups;
	
}
