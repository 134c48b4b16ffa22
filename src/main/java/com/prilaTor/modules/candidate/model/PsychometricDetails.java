/*
 * Maps one lead's psychometric test outcome to tbl_psychometric_details: an upload marker, test
 * date, score, result text, remark, a BooleanType flag and a Status. Ids come from the project's
 * IdGenerator, and each row links one-to-one to a Leads entity through lead_id.
 * PsychometricDetailsSave copies the editable fields from a DTO and returns the instance. The id
 * and the lead link change only through setters or the constructor.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.PsychometricDetailsDto;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "tbl_psychometric_details")
@EntityListeners(AuditingEntityListener.class)
public class PsychometricDetails extends Auditable<String> {
    /**
     * The prefix PSD is three characters, and the %07d format adds seven zero-padded digits, which
     * gives the ten characters of the column. The sequence steps by 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "psychometric_seq")
    @GenericGenerator(name = "psychometric_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
            @Parameter(name = "increment_size", value = "1"),
            @Parameter(name = "valuePrefix", value = "PSD"),
            @Parameter(name = "numberFormat", value = "%07d")})
    @Column(length = 10)
    private String id;

    /**
     * A non-null unique key allows at most one psychometric record per lead. Persist and merge
     * carry through to the Leads entity; remove does not.
     */
    @OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(name = "lead_id", nullable = false, unique = true)
    private Leads leadId;
    /**
     * A free-text value of up to 20 characters, kept apart from the BooleanType flag
     * isResultUploded. Both are copied from the DTO independently, and nothing here keeps them
     * consistent.
     */
    @Column(length = 20)
    private String resultUploaded;
    private Date testDate;
    /**
     * The score is held as text of up to 20 characters, so it is not checked as a number, and
     * database ordering on it is textual.
     */
    @Column(length = 20)
    private String score;
    @Column(length = 100)
    private String result;
    @Column(length = 500)
    private String remark;
    /**
     * The enum constant's name goes into a one-character column. Any BooleanType constant written
     * here therefore needs a one-letter name to fit.
     */
    @Column(length = 1)
    @Enumerated(EnumType.STRING)
    private BooleanType isResultUploded;
    /**
     * ACTIVE applies only to instances from the no-argument constructor. The save method and the
     * full constructor both replace it.
     */
    @Enumerated(EnumType.STRING)
    @Column(length = 20)
    private Status status = Status.ACTIVE;

    /**
     * Overwrites every field except id and leadId with the DTO's values, nulls included, and
     * returns this so the caller can save the result directly.
     */
    public PsychometricDetails PsychometricDetailsSave(PsychometricDetailsDto psychometricDetailsDto)
    {
        this.resultUploaded = psychometricDetailsDto.getResultUploaded();
        this.testDate = psychometricDetailsDto.getTestDate();
        this.score = psychometricDetailsDto.getScore();
        this.result = psychometricDetailsDto.getResult();
        this.remark = psychometricDetailsDto.getRemark();
        this.isResultUploded = psychometricDetailsDto.getIsResultUploded();
        this.status = psychometricDetailsDto.getStatus();
        return this;
    }
    public String getId() {
        return id;
    }

    public Leads getLeadId() {
        return leadId;
    }

    public String getResultUploaded() {
        return resultUploaded;
    }

    public Date getTestDate() {
        return testDate;
    }

    public String getScore() {
        return score;
    }

    public String getResult() {
        return result;
    }

    public String getRemark() {
        return remark;
    }

    public BooleanType getIsResultUploded() {
        return isResultUploded;
    }

    public Status getStatus() {
        return status;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLeadId(final Leads leadId) {
        this.leadId = leadId;
    }

    public void setResultUploaded(final String resultUploaded) {
        this.resultUploaded = resultUploaded;
    }

    public void setTestDate(final Date testDate) {
        this.testDate = testDate;
    }

    public void setScore(final String score) {
        this.score = score;
    }

    public void setResult(final String result) {
        this.result = result;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setIsResultUploded(final BooleanType isResultUploded) {
        this.isResultUploded = isResultUploded;
    }

    public void setStatus(final Status status) {
        this.status = status;
    }

    /**
     * JPA uses this no-argument constructor when loading rows. Status starts as ACTIVE.
     */
    public PsychometricDetails() {
    }

    /**
     * The status argument replaces the ACTIVE default, and leadId must be non-null before the
     * entity is persisted.
     */
    public PsychometricDetails(final String id, final Leads leadId, final String resultUploaded, final Date testDate, final String score,
                               final String result, final String remark, final BooleanType isResultUploded, final Status status) {
        this.id = id;
        this.leadId = leadId;
        this.resultUploaded = resultUploaded;
        this.testDate = testDate;
        this.score = score;
        this.result = result;
        this.remark = remark;
        this.isResultUploded = isResultUploded;
        this.status = status;
    }
}
