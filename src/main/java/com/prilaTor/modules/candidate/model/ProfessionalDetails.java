/*
 * Maps one lead's professional background to the naaf_prof_detail table: current profession and
 * employer, up to three earlier insurer engagements, training and exam details, prior experience
 * and a Status value. Each row gets a String id from the project's IdGenerator and is tied
 * one-to-one to a Leads entity through the lead_id column. professionalDetailsSave copies a subset
 * of a ProfessionalDetailsDto onto the instance and returns it for saving. All other fields change
 * only through their setters or the all-arguments constructor. Getters expose every field
 * unchanged.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.ProfessionalDetailsDto;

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

/**
 * Registering Spring Data's AuditingEntityListener makes its auditing callbacks run whenever this
 * entity is persisted or updated, in addition to the mapping declared on the fields below.
 */
@Entity
@Table(name = "naaf_prof_detail")
@EntityListeners(AuditingEntityListener.class)
public class ProfessionalDetails extends Auditable<String> {
    /**
     * The id is a String built by the project's IdGenerator rather than a plain database number.
     * The parameters give a step of 1, the prefix PF and the format %08d. Two prefix characters
     * plus eight zero-padded digits come to ten characters, which is the column length.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "pofessional_seq")
    @GenericGenerator(name = "pofessional_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
            @Parameter(name = "increment_size", value = "1"),
            @Parameter(name = "valuePrefix", value = "PF"),
            @Parameter(name = "numberFormat", value = "%08d")})
    @Column(length = 10)
    private String id;

    /**
     * professionalDetailsSave never writes this field, so it keeps whatever the setter or the
     * all-arguments constructor last put in it.
     */
    @Column(length = 20)
    private String naafId;
    @Column(length = 40)
    private String currProfession;
    /**
     * Insurer slot 1 of 3. Each slot is the group insurer, agencyCode, fromDate, toDate and reason
     * sharing one numeric suffix. The widths are the same in every slot: 20, 15 and 20 characters
     * for the three text fields.
     */
    @Column(length = 20)
    private String insurer_1;
    @Column(length = 15)
    private String agencyCode_1;
    /**
     * The class applies no rule between fromDate and toDate in any slot, so the two dates are
     * stored in whatever order they arrive.
     */
    private Date fromDate_1;
    private Date toDate_1;
    @Column(length = 20)
    private String reason_1;
    /**
     * Slot 2 has the same layout as slot 1. It is written only through its setters or the
     * all-arguments constructor.
     */
    @Column(length = 20)
    private String insurer_2;
    @Column(length = 15)
    private String agencyCode_2;
    private Date fromDate_2;
    private Date toDate_2;
    @Column(length = 20)
    private String reason_2;
    /**
     * Slot 3 has the same layout as slot 1 and, like slot 2, is filled only through setters or the
     * constructor.
     */
    @Column(length = 20)
    private String insurer_3;
    @Column(length = 15)
    private String agencyCode_3;
    private Date fromDate_3;
    private Date toDate_3;
    @Column(length = 20)
    private String reason_3;
    /**
     * The training and exam fields start here. Their column lengths cap what the database column
     * accepts, for example examMode at 7 characters and language at 15.
     */
    @Column(length = 10)
    private String trainingMode;
    @Column(length = 100)
    private String location;
    @Column(length = 100)
    private String institute;
    @Column(length = 7)
    private String examMode;
    @Column(length = 30)
    private String examBody;
    @Column(length = 15)
    private String language;
    private Date examDate;
    @Column(length = 40)
    private String examLocation;

    @Column(length = 50)
    private String insuranceActivity;
    @Column(length = 100)
    private String examCentre;
    @Column(length = 10)
    private String area;
    @Column(length = 10)
    private String examLocatonCd;
    @Column(length = 100)
    private String details;
    /**
     * A primitive int, so it holds 0 when never set and can never be null in the entity.
     */
    @Column(length = 2)
    private int priorExperience;

    @Column(length = 50)
    private String occupation;
    @Column(length = 50)
    private String currentWorkingCompney;
    /**
     * Stored as the enum constant's name in a column of up to 20 characters. ACTIVE is the
     * starting value only for objects built with the no-argument constructor.
     */
    @Enumerated(EnumType.STRING)
    @Column(length = 20)
    private Status status = Status.ACTIVE;
    /**
     * The foreign key is non-null and unique, so every row must have a lead and a lead can have at
     * most one professional-details row. Persisting or merging this entity does the same to the
     * linked Leads; deleting this row leaves the lead in place.
     */
    @OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(name = "lead_id", nullable = false, unique = true)
    private Leads leadId;

    // Copies only the first-insurer, current-work and status fields from the DTO
    public ProfessionalDetails professionalDetailsSave(ProfessionalDetailsDto professionalDetailsDto){

        // Fields not read from the DTO keep their current values: the second and third insurer
        // blocks, the training and exam fields, naafId and leadId. Null values in the DTO
        // overwrite existing data for the fields that are copied. The method returns this so the
        // caller can save the result directly.
        this.currProfession = professionalDetailsDto.getCurrProfession();

        // details and priorExperience are overwritten here along with the insurer fields. A DTO
        // that leaves details empty therefore clears any stored text.
        this.details = professionalDetailsDto.getDetails();
        this.priorExperience = professionalDetailsDto.getPriorExperience();

        this.insurer_1 = professionalDetailsDto.getInsurer_1();
        this.agencyCode_1 = professionalDetailsDto.getAgencyCode_1();
        this.fromDate_1 = professionalDetailsDto.getFromDate_1();
        this.toDate_1 = professionalDetailsDto.getToDate_1();
        this.reason_1 = professionalDetailsDto.getReason_1();
        this.currentWorkingCompney = professionalDetailsDto.getCurrentWorkingCompney();
        this.occupation = professionalDetailsDto.getOccupation();
        // Whatever status the DTO carries is stored as is. A DTO with no status replaces the
        // ACTIVE default with null.
        this.status = professionalDetailsDto.getStatus();
        return this;
    }
    /**
     * Null for a new instance from the no-argument constructor until the IdGenerator assigns a
     * value when the entity is persisted.
     */
    public String getId() {
        return id;
    }

    public String getNaafId() {
        return naafId;
    }
    public String getCurrProfession() {
        return currProfession;
    }
    public String getInsurer_1() {
        return insurer_1;
    }

    public String getAgencyCode_1() {
        return agencyCode_1;
    }

    public Date getFromDate_1() {
        return fromDate_1;
    }

    public Date getToDate_1() {
        return toDate_1;
    }

    public String getReason_1() {
        return reason_1;
    }

    public String getInsurer_2() {
        return insurer_2;
    }

    public String getAgencyCode_2() {
        return agencyCode_2;
    }

    public Date getFromDate_2() {
        return fromDate_2;
    }

    public Date getToDate_2() {
        return toDate_2;
    }

    public String getReason_2() {
        return reason_2;
    }

    public String getInsurer_3() {
        return insurer_3;
    }

    public String getAgencyCode_3() {
        return agencyCode_3;
    }

    public Date getFromDate_3() {
        return fromDate_3;
    }

    public Date getToDate_3() {
        return toDate_3;
    }

    public String getReason_3() {
        return reason_3;
    }

    public String getTrainingMode() {
        return trainingMode;
    }

    public String getLocation() {
        return location;
    }

    public String getInstitute() {
        return institute;
    }

    public String getExamMode() {
        return examMode;
    }

    public String getExamBody() {
        return examBody;
    }

    public String getLanguage() {
        return language;
    }

    public Date getExamDate() {
        return examDate;
    }

    public String getExamLocation() {
        return examLocation;
    }


    public String getInsuranceActivity() {
        return insuranceActivity;
    }

    public String getExamCentre() {
        return examCentre;
    }

    public String getArea() {
        return area;
    }

    public String getExamLocatonCd() {
        return examLocatonCd;
    }

    public String getDetails() {
        return details;
    }

    /**
     * Returns 0 when experience was never set, since the field is a primitive int.
     */
    public int getPriorExperience() {
        return priorExperience;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getCurrentWorkingCompney() {
        return currentWorkingCompney;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Returns the linked Leads entity object itself, not a key value.
     */
    public Leads getLeadId() {
        return leadId;
    }

    /**
     * Assigns the id directly; professionalDetailsSave never changes it.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public void setNaafId(final String naafId) {
        this.naafId = naafId;
    }

    public void setCurrProfession(final String currProfession) {
        this.currProfession = currProfession;
    }
    public void setInsurer_1(final String insurer_1) {
        this.insurer_1 = insurer_1;
    }

    public void setAgencyCode_1(final String agencyCode_1) {
        this.agencyCode_1 = agencyCode_1;
    }

    public void setFromDate_1(final Date fromDate_1) {
        this.fromDate_1 = fromDate_1;
    }

    public void setToDate_1(final Date toDate_1) {
        this.toDate_1 = toDate_1;
    }

    public void setReason_1(final String reason_1) {
        this.reason_1 = reason_1;
    }

    public void setInsurer_2(final String insurer_2) {
        this.insurer_2 = insurer_2;
    }

    public void setAgencyCode_2(final String agencyCode_2) {
        this.agencyCode_2 = agencyCode_2;
    }

    public void setFromDate_2(final Date fromDate_2) {
        this.fromDate_2 = fromDate_2;
    }

    public void setToDate_2(final Date toDate_2) {
        this.toDate_2 = toDate_2;
    }

    public void setReason_2(final String reason_2) {
        this.reason_2 = reason_2;
    }

    public void setInsurer_3(final String insurer_3) {
        this.insurer_3 = insurer_3;
    }

    public void setAgencyCode_3(final String agencyCode_3) {
        this.agencyCode_3 = agencyCode_3;
    }

    public void setFromDate_3(final Date fromDate_3) {
        this.fromDate_3 = fromDate_3;
    }

    public void setToDate_3(final Date toDate_3) {
        this.toDate_3 = toDate_3;
    }

    public void setReason_3(final String reason_3) {
        this.reason_3 = reason_3;
    }

    public void setTrainingMode(final String trainingMode) {
        this.trainingMode = trainingMode;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public void setInstitute(final String institute) {
        this.institute = institute;
    }

    public void setExamMode(final String examMode) {
        this.examMode = examMode;
    }

    public void setExamBody(final String examBody) {
        this.examBody = examBody;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public void setExamDate(final Date examDate) {
        this.examDate = examDate;
    }

    public void setExamLocation(final String examLocation) {
        this.examLocation = examLocation;
    }

    public void setInsuranceActivity(final String insuranceActivity) {
        this.insuranceActivity = insuranceActivity;
    }

    public void setExamCentre(final String examCentre) {
        this.examCentre = examCentre;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setExamLocatonCd(final String examLocatonCd) {
        this.examLocatonCd = examLocatonCd;
    }

    public void setDetails(final String details) {
        this.details = details;
    }

    public void setPriorExperience(final int priorExperience) {
        this.priorExperience = priorExperience;
    }

    public void setOccupation(final String occupation) {
        this.occupation = occupation;
    }

    public void setCurrentWorkingCompney(final String currentWorkingCompney) {
        this.currentWorkingCompney = currentWorkingCompney;
    }

    public void setStatus(final Status status) {
        this.status = status;
    }

    /**
     * Pointing this entity at a Leads that already has a professional-details row breaks the
     * unique lead_id constraint when the change is flushed. A null lead fails the not-null column.
     */
    public void setLeadId(final Leads leadId) {
        this.leadId = leadId;
    }

    /**
     * JPA uses this no-argument constructor to create instances when loading rows. The object
     * starts with status ACTIVE and every other reference field null.
     */
    public ProfessionalDetails() {
    }

    /**
     * Assigns all 36 fields from arguments listed in declaration order, including the id and the
     * lead. The status argument replaces the ACTIVE default, so passing null stores null. leadId
     * must be non-null before the entity is persisted.
     */
    public ProfessionalDetails(final String id, final String naafId, final String currProfession, final String insurer_1, final String agencyCode_1,
                               final Date fromDate_1, final Date toDate_1, final String reason_1, final String insurer_2, final String agencyCode_2,
                               final Date fromDate_2, final Date toDate_2, final String reason_2, final String insurer_3, final String agencyCode_3,
                               final Date fromDate_3, final Date toDate_3, final String reason_3, final String trainingMode, final String location,
                               final String institute, final String examMode, final String examBody, final String language, final Date examDate,
                               final String examLocation, final String insuranceActivity, final String examCentre, final String area,
                               final String examLocatonCd, final String details, final int priorExperience, final String occupation, final String currentWorkingCompney,
                               final Status status, final Leads leadId) {
        this.id = id;
        this.naafId = naafId;
        this.currProfession = currProfession;
        this.insurer_1 = insurer_1;
        this.agencyCode_1 = agencyCode_1;
        this.fromDate_1 = fromDate_1;
        this.toDate_1 = toDate_1;
        this.reason_1 = reason_1;
        this.insurer_2 = insurer_2;
        this.agencyCode_2 = agencyCode_2;
        this.fromDate_2 = fromDate_2;
        this.toDate_2 = toDate_2;
        this.reason_2 = reason_2;
        this.insurer_3 = insurer_3;
        this.agencyCode_3 = agencyCode_3;
        this.fromDate_3 = fromDate_3;
        this.toDate_3 = toDate_3;
        this.reason_3 = reason_3;
        this.trainingMode = trainingMode;
        this.location = location;
        this.institute = institute;
        this.examMode = examMode;
        this.examBody = examBody;
        this.language = language;
        this.examDate = examDate;
        this.examLocation = examLocation;
        this.insuranceActivity = insuranceActivity;
        this.examCentre = examCentre;
        this.area = area;
        this.examLocatonCd = examLocatonCd;
        this.details = details;
        this.priorExperience = priorExperience;
        this.occupation = occupation;
        this.currentWorkingCompney = currentWorkingCompney;
        this.status = status;
        this.leadId = leadId;
    }
}
