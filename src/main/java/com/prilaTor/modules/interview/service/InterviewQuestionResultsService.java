/*
 * Read-only contract with a single lookup of InterviewQuestionResults by id.
 */
package com.prilaTor.modules.interview.service;

import com.prilaTor.modules.interview.model.InterviewQuestionResults;

public interface InterviewQuestionResultsService {

    InterviewQuestionResults findById(String id);
}
