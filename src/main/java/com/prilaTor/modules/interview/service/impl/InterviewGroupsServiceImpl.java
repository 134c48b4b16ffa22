/*
 * Manages interview groups and their question membership on top of InterviewGroupsRepository, and
 * hands question lookup and creation to InterviewQuestionsService. Requests that reference
 * questions by DTO resolve each question by id when one is present, or create it when the id is
 * absent. Each question is appended to the group's question collection in memory, and the group is
 * persisted with one repository save at the end. Plain lookups report a missing group with
 * ResourceNotFoundException, but the mutating methods use ResourceAccessException, and a request
 * without a group id raises InvalidArgument.
 */
package com.prilaTor.modules.interview.service.impl;

import com.prilaTor.config.QuerySpecification;
import com.prilaTor.exception.InvalidArgument;
import com.prilaTor.exception.ResourceNotFoundException;
import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.auth.service.impl.UserServiceImpl;
import com.prilaTor.modules.interview.model.InterviewGroups;
import com.prilaTor.modules.interview.model.InterviewQuestions;
import com.prilaTor.modules.interview.payload.AddInterviewQuestionsInGroup;
import com.prilaTor.modules.interview.payload.InterviewGroupsDto;
import com.prilaTor.modules.interview.payload.InterviewQuestionsDto;
import com.prilaTor.modules.interview.repository.InterviewGroupsRepository;
import com.prilaTor.modules.interview.service.InterviewGroupsService;
import com.prilaTor.modules.interview.service.InterviewQuestionsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service
public class InterviewGroupsServiceImpl implements InterviewGroupsService {

    private static final Logger LOG = LoggerFactory.getLogger(UserServiceImpl.class);

    @Autowired
    private InterviewGroupsRepository interviewGroupsRepository;

    /**
     * Supplies existing questions by id and persists new ones; addQuestion and save depend on it
     * for every question DTO in a request.
     */
    @Autowired
    InterviewQuestionsService interviewQuestionsService;

    @Override
    public Page<InterviewGroups> findAll(List<Condition> query, Pageable pageable) {
        // QuerySpecification turns the Condition list into a Specification, which is combined with
        // the Pageable's page, size and sort.
        return interviewGroupsRepository.findAll(QuerySpecification.generateQuery(query), pageable);
    }

    @Override
    public InterviewGroups findById(String id) {
        // Throws ResourceNotFoundException, labelled with entity, field and value, when no group
        // has this id.
        return interviewGroupsRepository.findById(id).orElseThrow(
                () -> new ResourceNotFoundException("Interview Group", "id", id));
    }

    @Override
    public InterviewGroups findByName(String name) {
        // Same not-found handling as findById, keyed on the name instead.
        return interviewGroupsRepository.findByName(name).orElseThrow(
                () -> new ResourceNotFoundException("Interview Group", "name", name));
    }

    @Override
    public InterviewGroups addQuestion(AddInterviewQuestionsInGroup interviewQuestionInGroup) {
        InterviewGroups interviewGroups = null;
        // The group id is required; without it the method throws InvalidArgument before any lookup
        // runs or any question is saved.
        if (interviewQuestionInGroup.getGroupId() != null) {
            interviewGroups = interviewGroupsRepository.findById(interviewQuestionInGroup.getGroupId())
                    .orElseThrow(() -> new ResourceAccessException(
                            "Interview Groups not found by " + interviewQuestionInGroup.getGroupId()));
            // Walks every question DTO in request order; the list must be non-null because its
            // size is read directly.
            for (int cnt = 0; cnt < interviewQuestionInGroup.getIntervireQuestions().size(); cnt++) {
                InterviewQuestions interviewQuestion = null;
                InterviewQuestionsDto interviewQuestionDto = interviewQuestionInGroup.getIntervireQuestions().get(cnt);
                // A DTO with an id links an existing question, and the lookup fails if that
                // question is absent; a DTO without an id is first persisted as a new question. So
                // request ids [q1, null] attach q1 plus one newly created question.
                if (interviewQuestionDto.getId() != null) {
                    interviewQuestion = interviewQuestionsService.findById(interviewQuestionDto.getId());
                } else {
                    interviewQuestion = interviewQuestionsService.save(interviewQuestionDto);
                }
                // Appends to the group's loaded collection; questions already linked are kept, so
                // this method only grows membership.
                interviewGroups.getInterviewQuestions().add(interviewQuestion);
            }
            // One save after the loop writes all the new links; any new questions were already
            // saved by the questions service during the loop.
            return interviewGroupsRepository.save(interviewGroups);

        } else {
            throw new InvalidArgument("Group id not found in request body");
        }
    }

    @Override
    public InterviewGroups removeQuestion(AddInterviewQuestionsInGroup interviewQuestionInGroup) {
        InterviewGroups interviewGroups = null;
        if (interviewQuestionInGroup.getGroupId() != null) {
            interviewGroups = interviewGroupsRepository.findById(interviewQuestionInGroup.getGroupId())
                    .orElseThrow(() -> new ResourceAccessException(
                            "Interview Groups not found by " + interviewQuestionInGroup.getGroupId()));
            // Each DTO must carry an id; the first DTO without one throws InvalidArgument, and the
            // method then never reaches the save.
            for (int cnt = 0; cnt < interviewQuestionInGroup.getIntervireQuestions().size(); cnt++) {
                InterviewQuestionsDto interviewQuestionDto = interviewQuestionInGroup.getIntervireQuestions().get(cnt);
                if (interviewQuestionDto.getId() != null) {
                    // Drops every linked question whose id equals the DTO id, and an id not in the
                    // group removes nothing. With questions A, B, C and request ids [B, X], A and
                    // C remain.
                    interviewGroups.getInterviewQuestions()
                            .removeIf(question -> interviewQuestionDto.getId().equals(question.getId()));
                } else {
                    throw new InvalidArgument("Question id not found in request body");
                }
            }
            // Persists the reduced membership in a single save after all ids are processed.
            return interviewGroupsRepository.save(interviewGroups);
        } else {
            throw new InvalidArgument("Group id not found in request body");
        }
    }

    @Override
    public InterviewGroups save(InterviewGroupsDto interviewGroupsDto) {
        InterviewGroups interviewGroups = null;
        // With an id, the existing group is loaded and its name is left as stored; without an id,
        // a new group is built and only then given the DTO name.
        if (interviewGroupsDto.getId() != null) {
            interviewGroups = interviewGroupsRepository.findById(interviewGroupsDto.getId())
                    .orElseThrow(() -> new ResourceAccessException(
                            "Interview Groups not found by " + interviewGroupsDto.getId()));
        } else {
            interviewGroups = new InterviewGroups();
            interviewGroups.setName(interviewGroupsDto.getName());
        }
        // Order and status are overwritten on both paths, including with null when the DTO leaves
        // them unset.
        interviewGroups.setGroupOrder(interviewGroupsDto.getGroupOrder());
        interviewGroups.setStatus(interviewGroupsDto.getStatus());
        // A null question list leaves membership untouched. A non-null list is appended rather
        // than replacing the current questions, and each entry is resolved or created as in
        // addQuestion.
        if (interviewGroupsDto.getQuestions() != null) {
            for (InterviewQuestionsDto interviewQuestionDto : interviewGroupsDto.getQuestions()) {
                InterviewQuestions interviewQuestions = null;
                if (interviewQuestionDto.getId() != null) {
                    interviewQuestions = interviewQuestionsService.findById(interviewQuestionDto.getId());
                } else {
                    interviewQuestions = interviewQuestionsService.save(interviewQuestionDto);
                }
                interviewGroups.getInterviewQuestions().add(interviewQuestions);
            }
        }
        return interviewGroupsRepository.save(interviewGroups);

    }

    @Override
    public InterviewGroups delete(String id) {
        // Deletes by id and always returns null, so callers get no entity back.
        interviewGroupsRepository.deleteById(id);
        return null;
    }

}
