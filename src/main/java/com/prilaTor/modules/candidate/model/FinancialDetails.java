/*
 * Maps one lead's bank account, nominee and appointee information to the naaf_financial_detail
 * table as a JPA entity. Callers attach a Leads through setLeadId and copy submitted values in
 * with financialDetailsSave, which returns the same object for saving, while naafId,
 * bankAccountVerified and pennyStatus are written only through their setters or the full
 * constructor. The id comes from a custom Hibernate generator at first persist, and Spring Data's
 * auditing listener runs on persist and update.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.FinancialDetailsDto;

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
 * Spring Data's AuditingEntityListener fills auditing-annotated fields in the class hierarchy on
 * persist and update when JPA auditing is enabled.
 */
@Entity
@Table(name = "naaf_financial_detail")
@EntityListeners(AuditingEntityListener.class)
public class FinancialDetails extends Auditable<String> {


	/**
	 * Generated with prefix FD and format %08d. Two characters plus eight digits fill the
	 * ten-character column exactly, the same scheme the other detail entities use with their own
	 * prefixes.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "financial_seq")
	@GenericGenerator(strategy = "com.prilaTor.config.IdGenerator", name = "financial_seq", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = "FD"),
			@Parameter(name = "numberFormat", value = "%08d") })
	@Column(length = 10)
	private String id;
	
	/**
	 * Nothing in this class derives naafId, so it holds only what a setter or the full constructor
	 * gave it.
	 */
	@Column(length = 20)
	private String naafId;
	
	@Column(length = 20)
	private String accountNo;
	
	@Column(length = 40)
	private String accountHolderName;
	
	/**
	 * Eleven characters matches the fixed length of an Indian IFSC bank branch code; any longer
	 * value exceeds the declared column.
	 */
	@Column(length = 11)
	private String ifscCode;
	
	@Column(length = 80)
	private String bankName;
	
	@Column(length = 20)
	private String nomineeName;
	
	@Column(length = 15)
	private String nomineeRelationship;
	
	private Date nomineeDob;
	
	@Column(length = 20)
	private String appointeeName;
	
	private Date appointeeDob;
	
	@Column(length = 20)
	private String accountType;
	
	@Column(length = 30)
	private String branchName;
	
	/**
	 * At 1000 characters this is by far the widest column in the table, against 30 for branchName.
	 */
	@Column(length = 1000)
	private String branchLocation;
	
	/**
	 * This column and pennyStatus each hold a single character, so callers store a one-character
	 * code here rather than a word.
	 */
	@Column(length = 1)
	private String bankAccountVerified;
	
	@Column(length = 1)
	private String pennyStatus;
	
	@Column(length = 20)
	private String appointeeRelationship;
	
	@Column(length = 50)
	private String sourceOfRecruit;
	
	@Column(length = 20)
	private String bankCd;

	/**
	 * Stored by constant name and ACTIVE for a new instance until financialDetailsSave or
	 * setStatus replaces it.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status=Status.ACTIVE;
	
	/**
	 * Save and merge carry through to the linked Leads; removing this record leaves the lead in
	 * place.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(name ="lead_id" ,nullable = false , unique = true)
	private Leads leadId;

	/**
	 * Copies the DTO's editable fields and returns this. The id, leadId, naafId,
	 * bankAccountVerified and pennyStatus are not set here, so an existing entity keeps its
	 * current values for them.
	 */
	public FinancialDetails financialDetailsSave(FinancialDetailsDto financialDetailsDto) {

		// Each DTO value is copied as is, nulls included, so a field missing from the DTO clears
		// the stored value on a loaded entity.
		this.accountHolderName=financialDetailsDto.getAccountHolderName();
		this.accountNo=financialDetailsDto.getAccountNo();
		this.accountType=financialDetailsDto.getAccountType();
		this.appointeeDob=financialDetailsDto.getAppointeeDob();
		this.appointeeName=financialDetailsDto.getAppointeeName();
		this.bankName=financialDetailsDto.getBankName();
		this.branchLocation=financialDetailsDto.getBranchLocation();
		this.branchName=financialDetailsDto.getBranchName();
		this.ifscCode=financialDetailsDto.getIfscCode();
		this.nomineeDob=financialDetailsDto.getNomineeDob();
		this.nomineeName=financialDetailsDto.getNomineeName();
		// Both relationships are filled from the DTO's getRelationship.
		this.nomineeRelationship=financialDetailsDto.getRelationship();
		// The shared value must fit both columns: an 18-character relationship fits the
		// 20-character appointee column but exceeds the 15-character nominee column set just
		// above.
		this.appointeeRelationship=financialDetailsDto.getRelationship();
		this.sourceOfRecruit=financialDetailsDto.getSourceOfRecruit();
		this.bankCd=financialDetailsDto.getBankCd();
		// A null status from the DTO replaces the current value, including the ACTIVE default.
		this.status=financialDetailsDto.getStatus();
		return this;
	}

	public String getId() {
		return id;
	}

	public String getNaafId() {
		return naafId;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getAccountHolderName() {
		return accountHolderName;
	}

	public String getIfscCode() {
		return ifscCode;
	}

	public String getBankName() {
		return bankName;
	}

	public String getNomineeName() {
		return nomineeName;
	}

	public String getNomineeRelationship() {
		return nomineeRelationship;
	}

	public Date getNomineeDob() {
		return nomineeDob;
	}

	public String getAppointeeName() {
		return appointeeName;
	}

	public Date getAppointeeDob() {
		return appointeeDob;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getBranchLocation() {
		return branchLocation;
	}

	public String getBankAccountVerified() {
		return bankAccountVerified;
	}

	public String getPennyStatus() {
		return pennyStatus;
	}

	public String getAppointeeRelationship() {
		return appointeeRelationship;
	}

	public String getSourceOfRecruit() {
		return sourceOfRecruit;
	}

	public String getBankCd() {
		return bankCd;
	}

	public Status getStatus() {
		return status;
	}

	public Leads getLeadId() {
		return leadId;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setNaafId(final String naafId) {
		this.naafId = naafId;
	}

	public void setAccountNo(final String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAccountHolderName(final String accountHolderName) {
		this.accountHolderName = accountHolderName;
	}

	public void setIfscCode(final String ifscCode) {
		this.ifscCode = ifscCode;
	}

	public void setBankName(final String bankName) {
		this.bankName = bankName;
	}

	public void setNomineeName(final String nomineeName) {
		this.nomineeName = nomineeName;
	}

	public void setNomineeRelationship(final String nomineeRelationship) {
		this.nomineeRelationship = nomineeRelationship;
	}

	public void setNomineeDob(final Date nomineeDob) {
		this.nomineeDob = nomineeDob;
	}

	public void setAppointeeName(final String appointeeName) {
		this.appointeeName = appointeeName;
	}

	public void setAppointeeDob(final Date appointeeDob) {
		this.appointeeDob = appointeeDob;
	}

	public void setAccountType(final String accountType) {
		this.accountType = accountType;
	}

	public void setBranchName(final String branchName) {
		this.branchName = branchName;
	}

	public void setBranchLocation(final String branchLocation) {
		this.branchLocation = branchLocation;
	}

	public void setBankAccountVerified(final String bankAccountVerified) {
		this.bankAccountVerified = bankAccountVerified;
	}

	public void setPennyStatus(final String pennyStatus) {
		this.pennyStatus = pennyStatus;
	}

	public void setAppointeeRelationship(final String appointeeRelationship) {
		this.appointeeRelationship = appointeeRelationship;
	}

	public void setSourceOfRecruit(final String sourceOfRecruit) {
		this.sourceOfRecruit = sourceOfRecruit;
	}

	public void setBankCd(final String bankCd) {
		this.bankCd = bankCd;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}
	
	/**
	 * The join column is declared non-null and unique, so a lead must be set before the first
	 * save, and giving a second record a lead that already has one clashes when flushed.
	 */
	public void setLeadId(final Leads leadId) {
		this.leadId = leadId;
	}

	/**
	 * JPA needs this no-argument constructor to build instances from rows; status starts as ACTIVE
	 * and all other fields as null.
	 */
	public FinancialDetails() {
		
	}

	/**
	 * Unlike the field order, status comes second to last and leadId last. Nominee and appointee
	 * relationships are separate parameters here, so unlike financialDetailsSave this can store
	 * different values for them. A null status argument replaces the ACTIVE default.
	 */
	public FinancialDetails(final String id, final String naafId, final String accountNo, final String accountHolderName, final String ifscCode,
			final String bankName, final String nomineeName, final String nomineeRelationship, final Date nomineeDob, final String appointeeName,
			final Date appointeeDob, final String accountType, final String branchName, final String branchLocation, final String bankAccountVerified,
			final String pennyStatus, final String appointeeRelationship, final String sourceOfRecruit, final String bankCd, final Status status,final Leads leadId ) {
		
		this.id = id;
		this.naafId = naafId;
		this.accountNo = accountNo;
		this.accountHolderName = accountHolderName;
		this.ifscCode = ifscCode;
		this.bankName = bankName;
		this.nomineeName = nomineeName;
		this.nomineeRelationship = nomineeRelationship;
		this.nomineeDob = nomineeDob;
		this.appointeeName = appointeeName;
		this.appointeeDob = appointeeDob;
		this.accountType = accountType;
		this.branchName = branchName;
		this.branchLocation = branchLocation;
		this.bankAccountVerified = bankAccountVerified;
		this.pennyStatus = pennyStatus;
		this.appointeeRelationship = appointeeRelationship;
		this.sourceOfRecruit = sourceOfRecruit;
		this.bankCd = bankCd;
		this.status = status;
		this.leadId = leadId;
	}

}
