/*
 * Turns a Leads entity into a transfer object for a candidate lead, ready for JSON. The
 * two-argument constructor hands off to LeadsDtoInit, which copies each scalar field straight
 * across and wraps each nested section of the entity in its own DTO type. Personal and contact
 * details are mapped whenever the entity has them. The other sections are mapped only when loadAll
 * is true. Because of the NON_NULL inclusion, fields and sections left unset do not appear in the
 * serialized JSON.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Stages;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.model.Leads;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates the accessors, toString, a builder and both plain constructors. Jackson then
 * skips null fields when writing this object, so a partial load produces smaller output.
 */
@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LeadsDto extends Auditable<String> {

	private String id;

	private String panNo;

	private String panAction;

	private String panStatusIrdai;
	
	@Enumerated(EnumType.STRING)
	private BooleanType isIrdaiValidated;
	
	@Enumerated(EnumType.STRING)
	private BooleanType isPanValidated;

	private String leaderId;

	private String panelistId;

	private String finalInterviewerId;

	private String remoId;

	@Enumerated(EnumType.STRING)
	private BooleanType isMigration;

	private String migrationAgentCode;

	private String appType;

	private String insurerName;

	private String agentCode;

	private String appliedFor;

	private String officeName;

	private String officeCode;

	@Enumerated(EnumType.STRING)
	private Stages stage;

	/**
	 * Filled from the entity's naafId, so JSON clients see that value under the name appId.
	 */
	private String appId;

	private String referralType;

	private String referralAgentCode;

	@Enumerated(EnumType.STRING)
	private BooleanType p100Status;

	@Enumerated(EnumType.STRING)
	private BooleanType isP100MailSent;

	private String p100Link;

	private Date dateOfP100Sent;

	private Date dateOfP100Finish;

	@Enumerated(EnumType.STRING)
	private BooleanType psychometricStatus;

	@Enumerated(EnumType.STRING)
	private BooleanType isPsychometricMailSent;

	private String psychometricLink;

	private Date dateOfPsychometricSent;

	private Date dateOfPsychometricFinish;

	@Enumerated(EnumType.STRING)
	private BooleanType isPayment;

	@Enumerated(EnumType.STRING)
	private BooleanType isEop;

	/**
	 * Holds the entity's profile score. As a primitive int it defaults to 0 and is never left out
	 * by the NON_NULL rule.
	 */
	private int profileScroe;

	private String candidateType;

	private String leadAgentCode;
	
	private String urnNo;
	
	private Date dateOfApplicationCreated;

	/**
	 * The ACTIVE default only survives construction through the no-args constructor. LeadsDtoInit
	 * overwrites it with whatever the entity holds, null included.
	 */
	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;
	
	private String campaignLeadId;

	/**
	 * Stays null, and so is left out of the JSON, unless a full load finds P100 records on the
	 * entity.
	 */
	private Set<P100DetailsDto> p100Details;

	private Set<DocumentsDetailsDto> documentsDetails;

	private PersonalDetailsDto personalDetails;

	private ContactDetailsDto contactDetails;

	private EducationDetailsDto educationDetails;

	private EopDetailsDto eopDetails;

	private ExamTrainingDetailsDto examTrainingDetails;

	private FinancialDetailsDto financialDetails;

	private PaymentDetailsDto paymentDetails;

	private ProfessionalDetailsDto professionalDetails;

	private PsychometricDetailsDto psychometricDetails;
	
	private OtherDetailsDto otherDetails;

	/**
	 * The loadAll flag decides how many sections get filled. For example, with loadAll false only
	 * the scalar fields and the personal and contact sections are set.
	 */
	public LeadsDto(Leads leads, boolean loadAll) {
		LeadsDtoInit(leads,loadAll);
	}


	/**
	 * Public, so it can also refill an existing instance. It only assigns nested sections that are
	 * present, so a refill with loadAll false, or from an entity lacking a section, keeps that
	 * section's earlier value on this object.
	 */
	public void LeadsDtoInit(Leads leads, boolean loadAll) {
		id = leads.getId();
		panNo = leads.getPanNo();
		panAction = leads.getPanAction();
		panStatusIrdai = leads.getPanStatusIrdai();
		isIrdaiValidated = leads.getIsIrdaiValidated();
		isPanValidated = leads.getIsPanValidated();
		leaderId = leads.getLeaderId();
		panelistId = leads.getPanelistId();
		finalInterviewerId = leads.getFinalInterviewerId();
		remoId = leads.getRemoId();
		isMigration = leads.getIsMigration();
		migrationAgentCode = leads.getMigrationAgentCode();
		appType = leads.getAppType();
		insurerName = leads.getInsurerName();
		agentCode = leads.getAgentCode();
		appliedFor = leads.getAppliedFor();
		officeName = leads.getOfficeName();
		officeCode = leads.getOfficeCode();
		stage = leads.getStage();
		appId = leads.getNaafId();
		referralType = leads.getReferralType();
		referralAgentCode = leads.getReferralAgentCode();
		p100Status = leads.getP100Status();
		isP100MailSent = leads.getIsP100MailSent();
		p100Link = leads.getP100Link();
		dateOfP100Sent = leads.getDateOfP100Sent();
		dateOfP100Finish = leads.getDateOfP100Finish();
		psychometricStatus = leads.getPsychometricStatus();
		isPsychometricMailSent = leads.getIsPsychometricMailSent();
		psychometricLink = leads.getPsychometricLink();
		dateOfPsychometricSent = leads.getDateOfPsychometricSent();
		dateOfPsychometricFinish = leads.getDateOfPsychometricFinish();
		isPayment = leads.getIsPayment();
		isEop = leads.getIsEop();
		profileScroe = leads.getProfileScore();
		candidateType = leads.getCandidateType();
		leadAgentCode = leads.getLeadAgentCode();
		urnNo = leads.getUrnNo();
		status = leads.getStatus();
		campaignLeadId = leads.getCampaignLeadId();
		dateOfApplicationCreated = leads.getDateOfApplicationCreated();

		// The null check keeps a missing section null, so it stays out of the JSON, instead of
		// passing null into the nested DTO constructor.
		if (leads.getPersonalDetails() != null) {
			this.personalDetails = new PersonalDetailsDto(leads.getPersonalDetails());
		}

		if (leads.getContactDetails() != null) {
			this.contactDetails = new ContactDetailsDto(leads.getContactDetails());
		}
		
		// the remaining sections are only mapped on a full load
		if(loadAll) {

			// Each section below follows the same present-or-skip rule as the personal and contact
			// sections.
			if (leads.getPsychometricDetails() != null) {
				this.psychometricDetails = new PsychometricDetailsDto(leads.getPsychometricDetails());
			}


			if (leads.getEducationDetails() != null) {
				this.educationDetails = new EducationDetailsDto(leads.getEducationDetails());
			}

			if (leads.getEopDetails() != null) {
				this.eopDetails = new EopDetailsDto(leads.getEopDetails());
			}

			if (leads.getExamTrainingDetails() != null) {
				this.examTrainingDetails = new ExamTrainingDetailsDto(leads.getExamTrainingDetails());
			}

			if (leads.getProfessionalDetails() != null) {
				this.professionalDetails = new ProfessionalDetailsDto(leads.getProfessionalDetails());
			}

			if (leads.getPaymentDetails() != null) {
				this.paymentDetails = new PaymentDetailsDto(leads.getPaymentDetails());
			}

			if (leads.getFinancialDetails() != null) {
				this.financialDetails = new FinancialDetailsDto(leads.getFinancialDetails());
			}

			// Each document entity is wrapped in its own DTO and the results are collected into a
			// new Set. Any DTOs that the Set finds equal collapse into one entry.
			if (leads.getDocumentsDetails() != null) {
				this.documentsDetails = leads.getDocumentsDetails()
						.stream()
						.map(documentsDetails -> new DocumentsDetailsDto(documentsDetails))
						.collect(Collectors.toSet());
			}

			// P100 records go through the same set mapping as documents.
			if (leads.getP100Details() != null) {
				this.p100Details = leads.getP100Details()
						.stream()
						.map(p100Details -> new P100DetailsDto(p100Details))
						.collect(Collectors.toSet());
			}

			// Other details are the last section mapped on a full load.
			if (leads.getOtherDetails() != null) {
				this.otherDetails = new OtherDetailsDto(leads.getOtherDetails());
			}


		}
	}


}
