/*
 * JPA entity for one candidate application row in table naaf_application, with audit columns taken
 * from Auditable and filled by Spring Data's auditing listener. Its string id comes from a custom
 * generator configured with a prefix and a number format. Detail records such as personal, contact
 * and payment data are child entities that hold the foreign key in their own leadId field; the
 * lead cascades every operation to them and loads them lazily. leadSave copies a fixed set of
 * fields from a LeadsDto onto this instance and returns the same object.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.LeadsDto;

import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok generates getters, setters and both constructors. The no-argument constructor, which JPA
 * needs, keeps the field initializers, so applicationMode "Online", profileScore 0 and status
 * ACTIVE hold only for objects built that way; the all-arguments constructor replaces them with
 * whatever is passed.
 */
@Entity
@Table(name = "naaf_application")
@EntityListeners(AuditingEntityListener.class)
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class Leads extends Auditable<String>{
	
	/**
	 * The format %09d pads a number to nine digits, for example 42 becomes 000000042, and with the
	 * one-letter prefix that is ten characters, the length of this column. leadSave overwrites
	 * this id with the DTO's id, null included.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "leads_seq")
	@GenericGenerator(name = "leads_seq",
    strategy = "com.prilaTor.config.IdGenerator",
    parameters = {
        @Parameter(name = "increment_size", value = "1"),
        @Parameter(name = "valuePrefix", value = "L"), // prefix
        @Parameter(name = "numberFormat", value = "%09d")// format to create leading zeros
    })
	@Column(length = 10)
	private String id;
	
	
	@Column(length = 20)
	private String naafId;
	
	@Column(length = 20)
	private String applicationMode = "Online";
	
	@Column(length = 20)
	private String applicationStatus;
	
	@Column(length = 11)
	private String panNo;
	
	private Date naafSubmissionTs;
	
	private Date urnGenerationTs;
	
	private Date trngCmpltnTs;
	
	private Date examClearedTs;
	
	private Date liscenceClctnTs;
	
	private Date paymentRcvdTs;
	
	private Date aplnApprovedTs;
	
	private Date aplnRejectedTs;
	
	@Column(length = 500)
	private String aplnRejectRemarks;
	
	private Date liscencingDate;
	
	@Column(length = 1)
	private String mailTriggeredAdoa;
	
	@Column(length = 1)
	private String mailTriggeredDoa;
	
	@Column(length = 10)
	private String panVerifiedBm;
	
	@Column(length = 20)
	private String aadharNumber;
	
	private Date deletedTs;
	
	@Column(length = 10)
	private String deletedBy;
	
	@Column(length = 15)
	private String ekycType;
	
	@Column(length = 50)
	private String panAction;
	
	@Column(length = 50)
	private String panStatusIrdai;
	
	/**
	 * EnumType.STRING stores the constant's name, and the column holds one character, so only
	 * BooleanType constants with a one-letter name fit. The same holds for every BooleanType
	 * column below.
	 */
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isIrdaiValidated;
	
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isPanValidated;
	
	@Column(length = 60)
	private String insurerName;
	
	@Column(length = 10)
	private String agentCode;
	
	@Column(length = 20)
	private String appliedFor;
	
	@Column(length = 50)
	private String officeName;
	
	@Column(length = 10)
	private String officeCode;
	
	private Date dateOfApplicationCreated;
	
	@Column(length = 20)
	private String referralType;
	
	@Column(length = 20)
	private String leaderId;
	
	@Column(length = 20)
	private String panelistId;
	
	@Column(length = 20)
	private String finalInterviewerId;
	
	@Column(length = 20)
	private String remoId;
	
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isMigration;
	
	@Column(length = 20)
	private String migrationAgentCode;
	
	@Column(length = 20)
	private String appType;
	
	@Column(length = 10)
	private String referralAgentCode;
	
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType p100Status;
	
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isP100MailSent;
	
	@Column(length = 100)
	private String p100Link;
	
	private Date dateOfP100Sent;
	
	private Date dateOfP100Finish;
	
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType psychometricStatus;
	
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isPsychometricMailSent;
	
	@Column(length = 100)
	private String psychometricLink;
	
	private Date dateOfPsychometricSent;
	
	private Date dateOfPsychometricFinish;
	
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isPayment;
	
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isEop;
	
	/**
	 * A primitive int, so the score is never null in the entity.
	 */
	private int profileScore = 0;
	
	@Column(length = 20)
	private String candidateType;
	
	@Column(length = 10)
	private String leadAgentCode;
	
	@Column(length = 10)
	private String urnNo;
	
	@Column(length = 10)
	private String cibilScore;
	
	@Enumerated(EnumType.STRING)
    @Column(length = 20)
	private Stages stage;
	
	/**
	 * leadSave replaces this default with the DTO's status, so a DTO without a status leaves the
	 * lead with a null status.
	 */
	@Enumerated(EnumType.STRING)
    @Column(length = 20)
	private Status status = Status.ACTIVE;
	
	/**
	 * mappedBy makes P100Details the owning side, so the link is written from each child's leadId
	 * and not from this set. CascadeType.ALL passes persist, merge and remove on to the children.
	 */
	@OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,mappedBy = "leadId")
	private Set<P100Details> p100Details;
	
	@OneToMany(cascade = CascadeType.ALL,fetch = FetchType.LAZY,mappedBy = "leadId")
	private Set<DocumentsDetails> documentsDetails;
	
	@Column(length = 10)
	private String campaignLeadId;
	
	/**
	 * The audited creator (Auditable.createdUserId) read under the name the dashboard count uses.
	 */
	@Column(name = "createdUserId", insertable = false, updatable = false)
	private String createdBy;
	
    /**
     * The inverse side of a one-to-one: the row for PersonalDetails carries the link through its
     * leadId, and cascading saves or deletes it together with the lead.
     */
    @OneToOne(mappedBy = "leadId",cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	private PersonalDetails personalDetails;
	
	@OneToOne(mappedBy = "leadId",cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	private ContactDetails contactDetails;
	
	@OneToOne(mappedBy = "leadId",cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	private EducationDetails educationDetails;
	
	@OneToOne(mappedBy = "leadId",cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	private EopDetails eopDetails;
	
	@OneToOne(mappedBy = "leadId",cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	private ExamTrainingDetails examTrainingDetails;
	
	@OneToOne(mappedBy = "leadId",cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	private OtherDetails otherDetails;
	
	@OneToOne(mappedBy = "leadId",cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	private FinancialDetails financialDetails;
	
	@OneToOne(mappedBy = "leadId",cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	private PaymentDetails paymentDetails;
	
	@OneToOne(mappedBy = "leadId",cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	private ProfessionalDetails professionalDetails;
	
	@OneToOne(mappedBy = "leadId",cascade = CascadeType.ALL,fetch = FetchType.LAZY)
	private PsychometricDetails psychometricDetails;
	
	
	/**
	 * Assigns each listed field straight from the DTO, nulls included, so a partly filled DTO
	 * clears the values it lacks. The submission, approval, rejection and deletion timestamps,
	 * applicationMode, the mail flags and all child relations are not assigned and keep their
	 * current values.
	 */
	public Leads leadSave(final LeadsDto leadsDto) {
		this.id = leadsDto.getId();
		this.panNo = leadsDto.getPanNo();
		this.panAction = leadsDto.getPanAction();
		this.panStatusIrdai = leadsDto.getPanStatusIrdai();
		this.isIrdaiValidated = leadsDto.getIsIrdaiValidated();
		this.isPanValidated = leadsDto.getIsPanValidated();
		this.leaderId = leadsDto.getLeaderId();
		this.panelistId = leadsDto.getPanelistId();
		this.finalInterviewerId = leadsDto.getFinalInterviewerId();
		this.remoId = leadsDto.getRemoId();
		this.isMigration = leadsDto.getIsMigration();
		this.migrationAgentCode = leadsDto.getMigrationAgentCode();
		this.appType = leadsDto.getAppType();
		this.insurerName = leadsDto.getInsurerName();
		this.agentCode = leadsDto.getAgentCode();
		this.appliedFor = leadsDto.getAppliedFor();
		this.officeName = leadsDto.getOfficeName();
		this.officeCode = leadsDto.getOfficeCode();
		this.stage = leadsDto.getStage();
		// The entity's naafId is filled from the DTO's appId.
		this.naafId = leadsDto.getAppId();
		this.referralType = leadsDto.getReferralType();
		this.referralAgentCode = leadsDto.getReferralAgentCode();
		this.p100Status = leadsDto.getP100Status();
		this.isP100MailSent = leadsDto.getIsP100MailSent();
		this.p100Link = leadsDto.getP100Link();
		this.dateOfP100Sent = leadsDto.getDateOfP100Sent();
		this.dateOfP100Finish = leadsDto.getDateOfP100Finish();
		this.psychometricStatus = leadsDto.getPsychometricStatus();
		this.isPsychometricMailSent = leadsDto.getIsPsychometricMailSent();
		this.psychometricLink = leadsDto.getPsychometricLink();
		this.dateOfPsychometricSent = leadsDto.getDateOfPsychometricSent();
		this.dateOfPsychometricFinish = leadsDto.getDateOfPsychometricFinish();
		this.isPayment = leadsDto.getIsPayment();
		this.isEop = leadsDto.getIsEop();
		// The getter is called under its own spelling, getProfileScroe. If it returns a wrapper
		// type, a null value fails when unboxed into this int field.
		this.profileScore = leadsDto.getProfileScroe();
		this.candidateType = leadsDto.getCandidateType();
		this.leadAgentCode = leadsDto.getLeadAgentCode();
		this.urnNo = leadsDto.getUrnNo();
		this.status = leadsDto.getStatus();
		this.dateOfApplicationCreated = leadsDto.getDateOfApplicationCreated();
		this.campaignLeadId = leadsDto.getCampaignLeadId();
		
		// Returns this same instance, so the caller can chain it straight into a save.
		return this;
	}
	
	

}
