/*
 * Manages interview steps and the groups assigned to them, as a Spring service over the step
 * repository and the group service. findAll turns status and role filter values into enum
 * constants before building the paged query. addGroup, removeGroup and save load or create the
 * step and resolve group DTOs, loading those with an id and creating the rest through the group
 * service. Each of them then changes the step's group collection and saves the step once at the
 * end. Groups get no back-reference here; the link is kept only in the step's collection.
 */
package com.prilaTor.modules.interview.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.constant.RolesConstant;
import com.prilaTor.constant.Status;
import com.prilaTor.exception.InvalidArgument;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.auth.service.impl.UserServiceImpl;
import com.prilaTor.modules.interview.model.InterviewGroups;
import com.prilaTor.modules.interview.model.InterviewSteps;
import com.prilaTor.modules.interview.payload.AddInterviewGroupsInStep;
import com.prilaTor.modules.interview.payload.InterviewGroupsDto;
import com.prilaTor.modules.interview.payload.InterviewStepsDto;
import com.prilaTor.modules.interview.repository.InterviewStepsRepository;
import com.prilaTor.modules.interview.service.InterviewGroupsService;
import com.prilaTor.modules.interview.service.InterviewStepsService;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class InterviewStepsServiceImpl implements InterviewStepsService {

	private static final Logger LOG = LoggerFactory.getLogger(UserServiceImpl.class);
	
	@Autowired
	private InterviewStepsRepository interviewStepsRepository;
	
	@Autowired
	private InterviewGroupsService interviewGroupsService;
	
	@Override
	public Page<InterviewSteps> findAll(List<Condition> query, Pageable pageable) {
		// Each status or role condition has its value replaced by the enum constant whose name
		// equals the value's text, so a role value reading as a RolesConstant name becomes that
		// constant. A value that names no constant makes valueOf throw IllegalArgumentException,
		// and the search fails.
		for (Condition con : QuerySpecification.getConditionByKey(query, "status")) {
			con.setValue(Status.valueOf(con.getValue().toString()));
		}
		for (Condition con : QuerySpecification.getConditionByKey(query, "role")) {
			con.setValue(RolesConstant.valueOf(con.getValue().toString()));
		}
		return interviewStepsRepository.findAll(QuerySpecification.generateQuery(query),pageable);
	}

	@Override
	public InterviewSteps findById(String id) {
		
		return interviewStepsRepository.findById(id).orElseThrow(() -> new ResourceNotFoundException("Interview Steps", "id", id));
	}
	
	@Override
	public Optional<InterviewSteps> findByName(String name){
		// The Optional is returned as is, so callers decide what a missing name means, unlike
		// findById, which throws.
		return interviewStepsRepository.findByName(name);
	}

	@Override
	public InterviewSteps addGroup(AddInterviewGroupsInStep interviewGroupInStep) {	
		
		InterviewSteps interviewSteps = null;
		// The step id is required and the step must exist; with an empty group list the step is
		// saved unchanged.
		if(interviewGroupInStep.getStepId() != null) {
			interviewSteps = interviewStepsRepository.findById(interviewGroupInStep.getStepId()).orElseThrow(() -> new ResourceAccessException("Interview Steps not found by " + interviewGroupInStep.getStepId()));
			
			for(int cnt = 0; cnt < interviewGroupInStep.getIntervireGroups().size(); cnt++) {
				
				InterviewGroups interviewGroup = null;
				InterviewGroupsDto interviewGroupDto = interviewGroupInStep.getIntervireGroups().get(cnt);
				// Groups with an id must already exist; new ones are saved through the group
				// service first so they are persisted before being added to the step.
				if(interviewGroupDto.getId() != null) {
					interviewGroup = interviewGroupsService.findById(interviewGroupDto.getId());
				}else {
					interviewGroup = interviewGroupsService.save(interviewGroupDto);
				}
				interviewSteps.getGroups().add(interviewGroup);				
			}
			return interviewStepsRepository.save(interviewSteps);
		}
		else {
			throw new InvalidArgument("Step id not found in request body");
		}
	}

	@Override
	public InterviewSteps removeGroup(AddInterviewGroupsInStep interviewGroupInStep) {
		
		InterviewSteps interviewSteps = null;
		if(interviewGroupInStep.getStepId() != null) {
			interviewSteps = interviewStepsRepository.findById(interviewGroupInStep.getStepId()).orElseThrow(() -> new ResourceAccessException("Interview Steps not found by " + interviewGroupInStep.getStepId()));
			
			for(int cnt = 0; cnt < interviewGroupInStep.getIntervireGroups().size(); cnt++) 
			{
				
				InterviewGroupsDto interviewGroupDto = interviewGroupInStep.getIntervireGroups().get(cnt);
				// One group entry without an id aborts the request before the final save. Groups
				// are only unlinked from the step, never deleted, and an id matching no group
				// changes nothing.
				if(interviewGroupDto.getId() == null) {
					throw new InvalidArgument("Group id not found in request body");
				}else {
					interviewSteps.getGroups().removeIf(group -> interviewGroupDto.getId().equals(group.getId()));
				}
			}
			return interviewStepsRepository.save(interviewSteps);
		}else {
			throw new InvalidArgument("Step id not found in request body");
		}
	}

	@Override
	public InterviewSteps save(InterviewStepsDto interviewStepsDto) {
		
		InterviewSteps interviewSteps = null;
		// An existing step never has its name changed, because setName runs only on creation;
		// role, status, type and order are copied from the DTO every time, nulls included.
		if(interviewStepsDto.getId() != null) {
			interviewSteps =  interviewStepsRepository.findById(interviewStepsDto.getId()).orElseThrow(() ->  new ResourceAccessException("Interview Steps not found by " + interviewStepsDto.getId()) );
		}else{
			interviewSteps = new InterviewSteps();
			interviewSteps.setName(interviewStepsDto.getName());
		}
		interviewSteps.setRole(interviewStepsDto.getRole());
		interviewSteps.setStatus(interviewStepsDto.getStatus());
		interviewSteps.setType(interviewStepsDto.getType());
		interviewSteps.setStepOrder(interviewStepsDto.getStepOrder());
		
		// Saving groups
		if(interviewStepsDto.getGroups() != null) {
			for(InterviewGroupsDto interviewGroupDto : interviewStepsDto.getGroups()) {
				InterviewGroups interviewGroup = null;
			
				if(interviewGroupDto.getId() != null) {
					interviewGroup = interviewGroupsService.findById(interviewGroupDto.getId());
				}else {
					interviewGroup = interviewGroupsService.save(interviewGroupDto);
				}
				interviewSteps.getGroups().add(interviewGroup);			
			}
		}
		// A single save at the end stores the step with its group collection, since nothing in
		// this method needs the step's id earlier.
		return interviewStepsRepository.save(interviewSteps);
	}

	

	@Override
	public void delete(String id) {
		// The id goes straight to deleteById; no lookup is done first.
		interviewStepsRepository.deleteById(id);
		
	}

}
