package com.prilaTor.modules.interview.payload;

import com.prilaTor.constant.RolesConstant;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.interview.model.InterviewSteps;

import java.util.Date;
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
public class InterviewStepsDto {
	private String id;
	private String name;
	private RolesConstant role;
	/**
	 * The type is held as free text, unlike role and status, which are enums.
	 */
	private String type;
	private Status status = Status.ACTIVE;
	/**
	 * These names differ from the entity's createdUserId, createdTs, updatedUserId and updatedTs,
	 * and the snake_case names are what a getter-based mapper exposes.
	 */
	private String created_by;
	private Date created_date;
	private String modified_by;
	private Date modified_date;
	private int stepOrder;
	/**
	 * This is null unless loadAll is true. When it is loaded, each group is also built with
	 * loadAll true, so one call copies the whole nested tree below the step.
	 */
	private Set<InterviewGroupsDto> groups;
	
	// build from db object for basic data
	public InterviewStepsDto(InterviewSteps interviewSteps) {		
		interviewStepsInit(interviewSteps, false);
	}
	
	// build from db object with option for deciding which object values need to be copied 
	public InterviewStepsDto(InterviewSteps interviewSteps, boolean loadAll) {		
		interviewStepsInit(interviewSteps, loadAll);
	}
	
	// common logic to copy value
	public void interviewStepsInit(InterviewSteps interviewSteps, boolean loadAll) {
		this.id = interviewSteps.getId();
		this.name = interviewSteps.getName();
		this.role = interviewSteps.getRole();
		this.status = interviewSteps.getStatus();
		this.created_by = interviewSteps.getCreatedUserId();
		this.created_date = interviewSteps.getCreatedTs();
		this.modified_by = interviewSteps.getUpdatedUserId();
		this.modified_date = interviewSteps.getUpdatedTs();
		this.stepOrder = interviewSteps.getStepOrder();
		this.type = interviewSteps.getType();
		// The order of the copies above does not matter because each one writes its own field.
		if (loadAll) {
			// load the groups, with their full data, only if requested
			this.groups = interviewSteps.getGroups().stream()
					.map(interviewGroup -> new InterviewGroupsDto(interviewGroup, true))
					.collect(Collectors.toSet());
		}
	}
}
