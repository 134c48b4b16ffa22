/*
 * Records and reads a lead's interview results; findByLeadId takes a String id, while the
 * repository query of that name takes a Leads entity.
 */
package com.prilaTor.modules.interview.service;

import com.prilaTor.modules.interview.model.LeadInterviewResults;
import com.prilaTor.modules.interview.payload.AddInterviewResults;

public interface InterviewResultsService {

    AddInterviewResults addInterviewResults(AddInterviewResults interviewResults);

    LeadInterviewResults findById(String id);

    LeadInterviewResults findByLeadId(String id);
}
