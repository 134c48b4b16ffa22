/*
 * Carries a candidate's professional details (up to three prior insurer slots, training and exam
 * data, current work and status) between the model and JSON. Lombok generates accessors,
 * constructors, a builder and toString, and Jackson omits null fields when serializing. The
 * constructor from a ProfessionalDetails model fills only a subset of the fields.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.candidate.model.ProfessionalDetails;

import java.util.Date;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Builder
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProfessionalDetailsDto {
    private String id;
    private String naafId;
    private String currProfession;
    private String insurer_1;
    private String agencyCode_1;
    private Date fromDate_1;
    private Date toDate_1;
    private String reason_1;
    private String insurer_2;
    private String agencyCode_2;
    private Date fromDate_2;
    private Date toDate_2;
    private String reason_2;
    private String insurer_3;
    private String agencyCode_3;
    private Date fromDate_3;
    private Date toDate_3;
    private String reason_3;
    private String trainingMode;
    private String location;
    private String institute;
    private String examMode;
    private String examBody;
    private String language;
    private Date examDate;
    private String examLocation;
    private String insuranceActivity;
    private String examCentre;
    private String area;
    private String examLocatonCd;
    private String details;
    /**
     * Being a primitive int, this defaults to 0 and is never null, so NON_NULL never drops it from
     * the JSON.
     */
    private int priorExperience;
    private String occupation;
    private String currentWorkingCompney;

    @Enumerated(EnumType.STRING)
    private Status status = Status.ACTIVE;
    private String leadId;

    /**
     * Copies only the first insurer slot plus profession, experience, occupation, company, status
     * and leadId; naafId, slots 2 and 3 and exam fields stay null and are left out of the JSON.
     */
    public ProfessionalDetailsDto(ProfessionalDetails professionalDetails){

        this.id = professionalDetails.getId();
        this.currProfession = professionalDetails.getCurrProfession();
        this.details = professionalDetails.getDetails();
        this.priorExperience = professionalDetails.getPriorExperience();
        this.insurer_1 =professionalDetails.getInsurer_1();
        this.agencyCode_1 =professionalDetails.getAgencyCode_1();
        this.fromDate_1 =professionalDetails.getFromDate_1();
        this.toDate_1 =professionalDetails.getToDate_1();
        this.reason_1 =professionalDetails.getReason_1();


        this.id = professionalDetails.getId();
        this.currentWorkingCompney = professionalDetails.getCurrentWorkingCompney();
        this.occupation = professionalDetails.getOccupation();
        // Replaces the ACTIVE default with the model's value, so a null status in the model
        // becomes null here and is left out of the JSON.
        this.status = professionalDetails.getStatus();
        // The model holds the lead as an object and only its id is copied, so a model without a
        // lead makes this line throw NullPointerException.
        this.leadId = professionalDetails.getLeadId().getId();
    }



}
