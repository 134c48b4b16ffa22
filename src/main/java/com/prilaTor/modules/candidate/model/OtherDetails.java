/*
 * Maps one lead's set of short flag columns and their accompanying detail texts to the
 * naaf_other_detail table as a JPA entity. Callers attach a Leads with setLeadId and copy
 * submitted values in with otherDetailsSave, which returns the same object for saving. The id is
 * produced by a custom Hibernate generator on first persist, and Spring Data's auditing listener
 * runs on persist and update.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.OtherDetailsDto;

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
 * AuditingEntityListener is Spring Data's listener that fills auditing-annotated fields in the
 * class hierarchy on persist and update when JPA auditing is enabled.
 */
@Entity
@Table(name = "naaf_other_detail")
@EntityListeners(AuditingEntityListener.class)
public class OtherDetails extends Auditable<String> {

	/**
	 * Generated with prefix OD and format %08d; two characters plus eight digits fill the
	 * ten-character column exactly.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "otherd_seq")
	@GenericGenerator(strategy = "com.prilaTor.config.IdGenerator", name = "otherd_seq", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = "OD"),
			@Parameter(name = "numberFormat", value = "%08d") })
	@Column(length = 10)
	private String id;

	/**
	 * naafId is never copied by otherDetailsSave, so it keeps whatever a setter or the full
	 * constructor assigned.
	 */
	@Column(length = 20)
	private String naafId;

	/**
	 * Unlike the four-character flag columns below, this one allows 40 characters and is paired
	 * with the 50-character associatedDetails.
	 */
	@Column(length = 40)
	private String isAssociatedTata;

	@Column(length = 50)
	private String associatedDetails;

	/**
	 * A four-character flag paired with 30-character name and relation columns; isPoliticalPerson
	 * and isRegAuth below follow the same pattern of four characters plus a 30-character detail.
	 */
	@Column(length = 4)
	private String relativeTalicEmp;

	@Column(length = 30)
	private String relativeTalicEmpName;

	@Column(length = 30)
	private String relativeTalicEmpRel;

	/**
	 * Four characters, and unlike the other flags it has no detail column of its own.
	 */
	@Column(length = 4)
	private String elgigbleTaxExemp;

	@Column(length = 4)
	private String isPoliticalPerson;

	@Column(length = 30)
	private String politicalPersonDetails;

	@Column(length = 4)
	private String isRegAuth;

	@Column(length = 30)
	private String regAuthDetail;

	/**
	 * Stored by constant name, so renaming a Status constant leaves existing rows unreadable; a
	 * new instance starts as ACTIVE.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Persist and merge pass on to the linked Leads; deleting this row leaves the lead in place.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(name = "lead_id", nullable = false, unique = true)
	private Leads leadId;

	/**
	 * Copies every DTO value, nulls included, so a field the DTO leaves empty is cleared on a
	 * loaded entity rather than kept. The id, naafId and leadId are left as they are, so the lead
	 * must be attached separately before the first save.
	 */
	public OtherDetails otherDetailsSave(OtherDetailsDto otherDetailsDto) {

		this.isAssociatedTata = otherDetailsDto.getIsAssociatedTata();
		this.associatedDetails = otherDetailsDto.getAssociatedDetails();
		this.relativeTalicEmp = otherDetailsDto.getRelativeTalicEmp();
		this.relativeTalicEmpName = otherDetailsDto.getRelativeTalicEmpName();
		this.relativeTalicEmpRel = otherDetailsDto.getRelativeTalicEmpRel();
		this.elgigbleTaxExemp = otherDetailsDto.getElgigbleTaxExemp();
		this.isPoliticalPerson = otherDetailsDto.getIsPoliticalPerson();
		this.politicalPersonDetails = otherDetailsDto.getPoliticalPersonDetails();
		this.isRegAuth = otherDetailsDto.getIsRegAuth();
		this.regAuthDetail = otherDetailsDto.getRegAuthDetail();
		// A null status from the DTO replaces the ACTIVE default or the stored value.
		this.status = otherDetailsDto.getStatus();

		return this;
	}

	public String getId() {
		return id;
	}

	public String getNaafId() {
		return naafId;
	}

	public String getIsAssociatedTata() {
		return isAssociatedTata;
	}

	public String getAssociatedDetails() {
		return associatedDetails;
	}

	public String getRelativeTalicEmp() {
		return relativeTalicEmp;
	}

	public String getRelativeTalicEmpName() {
		return relativeTalicEmpName;
	}

	public String getRelativeTalicEmpRel() {
		return relativeTalicEmpRel;
	}

	public String getElgigbleTaxExemp() {
		return elgigbleTaxExemp;
	}

	public String getIsPoliticalPerson() {
		return isPoliticalPerson;
	}

	public String getPoliticalPersonDetails() {
		return politicalPersonDetails;
	}

	public String getIsRegAuth() {
		return isRegAuth;
	}

	public String getRegAuthDetail() {
		return regAuthDetail;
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

	public void setIsAssociatedTata(final String isAssociatedTata) {
		this.isAssociatedTata = isAssociatedTata;
	}

	public void setAssociatedDetails(final String associatedDetails) {
		this.associatedDetails = associatedDetails;
	}

	public void setRelativeTalicEmp(final String relativeTalicEmp) {
		this.relativeTalicEmp = relativeTalicEmp;
	}

	public void setRelativeTalicEmpName(final String relativeTalicEmpName) {
		this.relativeTalicEmpName = relativeTalicEmpName;
	}

	public void setRelativeTalicEmpRel(final String relativeTalicEmpRel) {
		this.relativeTalicEmpRel = relativeTalicEmpRel;
	}

	public void setElgigbleTaxExemp(final String elgigbleTaxExemp) {
		this.elgigbleTaxExemp = elgigbleTaxExemp;
	}

	public void setIsPoliticalPerson(final String isPoliticalPerson) {
		this.isPoliticalPerson = isPoliticalPerson;
	}

	public void setPoliticalPersonDetails(final String politicalPersonDetails) {
		this.politicalPersonDetails = politicalPersonDetails;
	}

	public void setIsRegAuth(final String isRegAuth) {
		this.isRegAuth = isRegAuth;
	}

	public void setRegAuthDetail(final String regAuthDetail) {
		this.regAuthDetail = regAuthDetail;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * The join column is non-null and unique, so each lead can have at most one of these rows;
	 * reusing a lead clashes with that constraint at flush.
	 */
	public void setLeadId(final Leads leadId) {
		this.leadId = leadId;
	}

	/**
	 * JPA needs this no-argument constructor to build instances from rows; it leaves status ACTIVE
	 * and every other field null.
	 */
	public OtherDetails() {
		
	}

	/**
	 * Sets id, naafId and leadId as well, which otherDetailsSave leaves alone; a null status
	 * argument replaces the ACTIVE default, and the long run of String parameters still compiles
	 * if two are swapped.
	 */
	public OtherDetails(final String id, final String naafId, final String isAssociatedTata, final String associatedDetails,
			final String relativeTalicEmp, final String relativeTalicEmpName, final String relativeTalicEmpRel,
			final String elgigbleTaxExemp, final String isPoliticalPerson, final String politicalPersonDetails,
			final String isRegAuth, final String regAuthDetail, final Status status, final Leads leadId) {
		
		this.id = id;
		this.naafId = naafId;
		this.isAssociatedTata = isAssociatedTata;
		this.associatedDetails = associatedDetails;
		this.relativeTalicEmp = relativeTalicEmp;
		this.relativeTalicEmpName = relativeTalicEmpName;
		this.relativeTalicEmpRel = relativeTalicEmpRel;
		this.elgigbleTaxExemp = elgigbleTaxExemp;
		this.isPoliticalPerson = isPoliticalPerson;
		this.politicalPersonDetails = politicalPersonDetails;
		this.isRegAuth = isRegAuth;
		this.regAuthDetail = regAuthDetail;
		this.status = status;
		this.leadId = leadId;
	}

}
