/*
 * Carries a lead's psychometric test record outside the persistence layer as a Lombok bean, and
 * leaves out null fields when it is serialized to JSON. It can be filled by the builder, by
 * setters, or by copying a PsychometricDetails entity, which reduces the lead association to the
 * lead's id string.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.candidate.model.PsychometricDetails;

import java.util.Date;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PsychometricDetailsDto {
    private String id;

    private String resultUploaded;

    private Date testDate;

    private String score;

    private String result;

    private String remark;

    @Enumerated(EnumType.STRING)
    private BooleanType isResultUploded;

    /**
     * ACTIVE only holds after the no-argument constructor; the all-argument and entity-copy
     * constructors overwrite it.
     */
    @Enumerated(EnumType.STRING)
    private Status status = Status.ACTIVE;

    private String leadId;

    /**
     * Copies the entity's fields, leadId included.
     */
    public PsychometricDetailsDto(PsychometricDetails psychometricDetails) {
        this.id = psychometricDetails.getId();
        this.resultUploaded = psychometricDetails.getResultUploaded();
        this.testDate = psychometricDetails.getTestDate();
        this.score = psychometricDetails.getScore();
        this.result = psychometricDetails.getResult();
        this.remark = psychometricDetails.getRemark();
        this.isResultUploded = psychometricDetails.getIsResultUploded();
        this.status = psychometricDetails.getStatus();
        // The entity must have a lead set, or this call throws a NullPointerException.
        this.leadId = psychometricDetails.getLeadId().getId();
    }
}
