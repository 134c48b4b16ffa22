/*
 * Persists a set of profile answers for a lead (name, source, age, income, goal, occupation,
 * marital status, risk appetite, reference ability, insurance and the product to pitch) as short
 * text columns in tbl_leads_p100_details, with each row tied to a Leads row through lead_id. A
 * caller fills the fields from a P100DetailsDto with P100DetailsSave, links the lead with
 * setLeadId, and hands the entity to JPA. Creation and modification audit fields come from
 * Auditable, filled in by Spring's auditing listener.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.P100DetailsDto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "tbl_leads_p100_details")
@EntityListeners(AuditingEntityListener.class)

public class P100Details extends Auditable<String> {
	/**
	 * Ids come from the IdGenerator class with the prefix P100, a step of 1 and the format %06d.
	 * If the generator joins the prefix to the padded number, sequence value 42 becomes
	 * P100000042, which is ten characters and exactly the column length, so the column holds such
	 * ids up to number 999999.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "p100_seq")
	@GenericGenerator(name = "p100_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = "P100"),
			@Parameter(name = "numberFormat", value = "%06d") })

	@Column(length = 10)
	private String id;

	@Column(length = 60)
	private String name;

	@Column(length = 50)
	private String sourceName;

	@Column(length = 20)
	private String age;

	@Column(length = 10)
	private String phoneNumber;

	@Column(length = 30)
	private String income;

	@Column(length = 50)
	private String goal;

	@Column(length = 50)
	private String occupation;

	@Column(length = 20)
	private String maritalStatus;

	@Column(length = 20)
	private String riskAppetite;

	@Column(length = 20)
	private String referenceAbility;

	@Column(length = 20)
	private String insuarance;

	@Column(length = 20)
	private String productToBePitched;

	/**
	 * Stored by constant name rather than ordinal, in up to 20 characters. Reordering Status
	 * constants is harmless, but renaming one leaves existing rows unreadable. ACTIVE holds only
	 * until P100DetailsSave, setStatus or the full constructor replaces it.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;
	

	/**
	 * Required many-to-one link: several rows may point to the same lead, and lead_id may not be
	 * null, so leadId must be set before the entity is flushed. It is fetched lazily, so reading
	 * the lead's fields outside an open persistence context can fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	@JoinColumn(name = "lead_id", nullable = false)
	private Leads leadId;
	

	

	/**
	 * Copies the thirteen editable fields from the DTO onto this instance and returns it for
	 * chaining, so it serves both a new entity and one loaded for update. It leaves id and leadId
	 * untouched: the id stays generated or as loaded, and the caller must link the lead
	 * separately.
	 */
	public P100Details P100DetailsSave(P100DetailsDto p100DetailsDto) {
		this.name=p100DetailsDto.getName();
		this.sourceName=p100DetailsDto.getSourceName();
		this.age=p100DetailsDto.getAge();
		this.phoneNumber=p100DetailsDto.getPhoneNumber();
		this.income=p100DetailsDto.getIncome();
		this.goal=p100DetailsDto.getGoal();
		this.occupation=p100DetailsDto.getOccupation();
		this.maritalStatus=p100DetailsDto.getMaritalStatus();
		this.riskAppetite=p100DetailsDto.getRiskAppetite();
		this.referenceAbility=p100DetailsDto.getReferenceAbility();
		this.productToBePitched=p100DetailsDto.getProductToBePitched();
		this.insuarance=p100DetailsDto.getInsuarance();
		// Copied as is, so a DTO with a null status replaces the ACTIVE default with null.
		this.status=p100DetailsDto.getStatus();
		
		return this;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getAge() {
		return age;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getIncome() {
		return income;
	}

	public String getGoal() {
		return goal;
	}

	public String getOccupation() {
		return occupation;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public String getRiskAppetite() {
		return riskAppetite;
	}

	public String getReferenceAbility() {
		return referenceAbility;
	}

	public String getInsuarance() {
		return insuarance;
	}

	public String getProductToBePitched() {
		return productToBePitched;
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

	public void setName(final String name) {
		this.name = name;
	}

	public void setSourceName(final String sourceName) {
		this.sourceName = sourceName;
	}

	public void setAge(final String age) {
		this.age = age;
	}

	public void setPhoneNumber(final String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setIncome(final String income) {
		this.income = income;
	}

	public void setGoal(final String goal) {
		this.goal = goal;
	}

	public void setOccupation(final String occupation) {
		this.occupation = occupation;
	}

	public void setMaritalStatus(final String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public void setRiskAppetite(final String riskAppetite) {
		this.riskAppetite = riskAppetite;
	}

	public void setReferenceAbility(final String referenceAbility) {
		this.referenceAbility = referenceAbility;
	}

	public void setInsuarance(final String insuarance) {
		this.insuarance = insuarance;
	}

	public void setProductToBePitched(final String productToBePitched) {
		this.productToBePitched = productToBePitched;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	public void setLeadId(final Leads leadId) {
		this.leadId = leadId;
	}

	/**
	 * No-argument constructor that JPA uses to build instances when it loads rows.
	 */
	public P100Details() {
	}

	/**
	 * Sets every field, including id and status, so whatever status is passed replaces the ACTIVE
	 * default, null included.
	 */
	public P100Details(final String id, final String name, final String sourceName, final String age,
			final String phoneNumber, final String income, final String goal, final String occupation,
			final String maritalStatus, final String riskAppetite, final String referenceAbility,
			final String insuarance, final String productToBePitched, final Status status, final Leads leadId) {
		this.id = id;
		this.name = name;
		this.sourceName = sourceName;
		this.age = age;
		this.phoneNumber = phoneNumber;
		this.income = income;
		this.goal = goal;
		this.occupation = occupation;
		this.maritalStatus = maritalStatus;
		this.riskAppetite = riskAppetite;
		this.referenceAbility = referenceAbility;
		this.insuarance = insuarance;
		this.productToBePitched = productToBePitched;
		this.status = status;
		this.leadId = leadId;
	}


}
