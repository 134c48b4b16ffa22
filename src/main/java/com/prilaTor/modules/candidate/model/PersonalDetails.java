/*
 * JPA entity for one lead's personal profile: names, birth date, marital details, religion,
 * nationality, vehicle and device ownership, and a status, stored in table naaf_personal_detail. A
 * controller or service can build or update it by calling PersonalDetailsSave with a
 * PersonalDetailsDto. It then sets the owning Leads through setLeadId before persisting, because
 * the join column cannot be null. The primary key comes from a custom Hibernate generator, so
 * callers leave id unset on new rows. Setters and two constructors give direct access to every
 * field.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.PersonalDetailsDto;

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
 * The auditing listener lets Spring Data fill any audit fields inherited from Auditable when the
 * row is inserted or updated, so no code here sets them.
 */
@Entity
@Table(name = "naaf_personal_detail")
@EntityListeners(AuditingEntityListener.class)
public class PersonalDetails extends Auditable<String> {

	/**
	 * The generator is configured with prefix PLD, step 1 and number format %07d, which pads a
	 * value such as 42 to 0000042. The column allows at most 10 characters.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "personal_seq")
	@GenericGenerator(name = "personal_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"),
			@Parameter(name = "valuePrefix", value = "PLD"),
			@Parameter(name = "numberFormat", value = "%07d") })
	@Column(length = 10)
	private String id;

	/**
	 * PersonalDetailsSave leaves this field alone, so it changes only through the setter or the
	 * full constructor.
	 */
	@Column(length = 20)
	private String naafId;

	@Column(length = 4)
	private String title;

	@Column(length = 8)
	private String gender;

	/**
	 * Name columns hold at most 20 characters. A longer value can be refused when the row is
	 * written.
	 */
	@Column(length = 20)
	private String firstName;

	@Column(length = 20)
	private String middleName;

	@Column(length = 20)
	private String lastName;
	private Date dOB;
	@Column(length = 20)
	private String maritalStatus;
	/**
	 * PersonalDetailsSave fills the husband first and last names from the DTO's father name
	 * getters.
	 */
	@Column(length = 20)
	private String husbandFirstName;

	@Column(length = 20)
	private String husbandLastName;

	/**
	 * PersonalDetailsSave never sets this field, unlike the other two husband name fields. Saving
	 * a DTO keeps whatever value it held before.
	 */
	@Column(length = 20)
	private String husbandMiddleName;
	

	@Column(length = 30)
	private String maidenName;

	@Column(length = 20)
	private String religion;

	@Column(length = 20)
	private String nationality;

	/**
	 * Like naafId, PersonalDetailsSave does not copy this field.
	 */
	@Column(length = 30)
	private String recruitmentSource;

	/**
	 * The flag is stored under its constant name in a one-character column, so only a
	 * single-character BooleanType name fits.
	 */
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isKycName;

	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isOwnedVehicle;

	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isExperience;

	/**
	 * This holds free text next to the isOwnedVehicle flag. No code here keeps the two consistent.
	 */
	@Column(length = 20)
	private String ownedVehicle;

	@Column(length = 20)
	private String ownsA;

	@Column(length = 20)
	private String smartPhoneBrand;

	@Column(length = 20)
	private String smartPhoneModel;

	@Column(length = 20)
	private String tabletBrand;

	@Column(length = 20)
	private String tabletModel;

	@Column(length = 20)
	private String ipadBrand;

	@Column(length = 20)
	private String ipadModel;

	
	
	
	/**
	 * New instances made with the no-arg constructor start as ACTIVE. The full constructor and
	 * PersonalDetailsSave both overwrite this with their input, null included.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Each lead owns at most one row here: the join column is non-null and unique, so a second
	 * PersonalDetails pointing at the same lead is rejected by the database. Persisting or
	 * merging this entity does the same to the linked lead; removing it leaves the lead.
	 */
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(name = "lead_id", nullable = false, unique = true)
	private Leads leadId;
	
	

	// Copies the submitted form values onto this entity and returns it
	public PersonalDetails PersonalDetailsSave(PersonalDetailsDto personalDetailsDto){
		// Assignments happen in a fixed sequence with no null checks. A DTO field left empty
		// clears the matching entity field instead of keeping its old value.
		this.title = personalDetailsDto.getTitle();
		this.firstName = personalDetailsDto.getFirstName();
		this.lastName = personalDetailsDto.getLastName();
		this.middleName = personalDetailsDto.getMiddleName();
		// The DTO's getDateOfBirth value goes into dOB unchanged.
		this.dOB = personalDetailsDto.getDateOfBirth();
		this.maritalStatus = personalDetailsDto.getMaritalStatus();
		// Both husband name fields take the father name values from the DTO. A maintainer renaming
		// either side must keep this pairing deliberate.
		this.husbandFirstName = personalDetailsDto.getFatherFirstName();
		this.husbandLastName = personalDetailsDto.getFatherLastName();
		this.gender = personalDetailsDto.getGender();
		this.isKycName = personalDetailsDto.getIsKycName();
		this.maidenName = personalDetailsDto.getMaidenName();
		this.religion = personalDetailsDto.getReligion();
		this.nationality = personalDetailsDto.getNationality();
		this.isOwnedVehicle = personalDetailsDto.getIsOwnedVehicle();
		this.isExperience = personalDetailsDto.getIsExperience();
		this.ownsA = personalDetailsDto.getOwnsA();
		this.ownedVehicle = personalDetailsDto.getOwnedVehicle();
		this.smartPhoneBrand = personalDetailsDto.getSmartPhoneBrand();
		this.smartPhoneModel = personalDetailsDto.getSmartPhoneModel();
		this.tabletBrand = personalDetailsDto.getTabletBrand();
		this.tabletModel = personalDetailsDto.getTabletModel();
		this.ipadBrand = personalDetailsDto.getIpadBrand();
		this.ipadModel = personalDetailsDto.getIpadModel();
		// This replaces the ACTIVE default with whatever the DTO carries. A DTO without a status
		// therefore saves the row with a null status.
		this.status = personalDetailsDto.getStatus();
	// Returning this lets a caller hand the updated entity straight to a save call. The method
	// never touches id, naafId, recruitmentSource, husbandMiddleName or leadId, so those keep
	// their previous values.
	return this;
		
	}
	
	public String getId() {
		return id;
	}

	public String getNaafId() {
		return naafId;
	}

	public String getTitle() {
		return title;
	}

	public String getGender() {
		return gender;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getLastName() {
		return lastName;
	}

	/**
	 * The accessor pair getDOB/setDOB wraps the dOB field.
	 */
	public Date getDOB() {
		return dOB;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public String getHusbandFirstName() {
		return husbandFirstName;
	}

	public String getHusbandLastName() {
		return husbandLastName;
	}

	public String getHusbandMiddleName() {
		return husbandMiddleName;
	}

	public String getMaidenName() {
		return maidenName;
	}

	public String getReligion() {
		return religion;
	}

	public String getNationality() {
		return nationality;
	}

	public String getRecruitmentSource() {
		return recruitmentSource;
	}

	public BooleanType getIsKycName() {
		return isKycName;
	}

	public BooleanType getIsOwnedVehicle() {
		return isOwnedVehicle;
	}

	public BooleanType getIsExperience() {
		return isExperience;
	}

	public String getOwnedVehicle() {
		return ownedVehicle;
	}

	public String getOwnsA() {
		return ownsA;
	}

	public String getSmartPhoneBrand() {
		return smartPhoneBrand;
	}

	public String getSmartPhoneModel() {
		return smartPhoneModel;
	}

	public String getTabletBrand() {
		return tabletBrand;
	}

	public String getTabletModel() {
		return tabletModel;
	}

	public String getIpadBrand() {
		return ipadBrand;
	}

	public String getIpadModel() {
		return ipadModel;
	}

	public Status getStatus() {
		return status;
	}

	/**
	 * This returns the linked Leads entity itself, not a key value.
	 */
	public Leads getLeadId() {
		return leadId;
	}

	/**
	 * Setting id by hand on a new entity bypasses the configured generator's value for that
	 * insert.
	 */
	public void setId(final String id) {
		this.id = id;
	}

	public void setNaafId(final String naafId) {
		this.naafId = naafId;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setGender(final String gender) {
		this.gender = gender;
	}

	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	public void setMiddleName(final String middleName) {
		this.middleName = middleName;
	}

	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	public void setDOB(final Date dOB) {
		this.dOB = dOB;
	}

	public void setMaritalStatus(final String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public void setHusbandFirstName(final String husbandFirstName) {
		this.husbandFirstName = husbandFirstName;
	}

	public void setHusbandLastName(final String husbandLastName) {
		this.husbandLastName = husbandLastName;
	}

	public void setHusbandMiddleName(final String husbandMiddleName) {
		this.husbandMiddleName = husbandMiddleName;
	}

	public void setMaidenName(final String maidenName) {
		this.maidenName = maidenName;
	}

	public void setReligion(final String religion) {
		this.religion = religion;
	}

	public void setNationality(final String nationality) {
		this.nationality = nationality;
	}

	public void setRecruitmentSource(final String recruitmentSource) {
		this.recruitmentSource = recruitmentSource;
	}

	public void setIsKycName(final BooleanType isKycName) {
		this.isKycName = isKycName;
	}

	public void setIsOwnedVehicle(final BooleanType isOwnedVehicle) {
		this.isOwnedVehicle = isOwnedVehicle;
	}

	public void setIsExperience(final BooleanType isExperience) {
		this.isExperience = isExperience;
	}

	public void setOwnedVehicle(final String ownedVehicle) {
		this.ownedVehicle = ownedVehicle;
	}

	public void setOwnsA(final String ownsA) {
		this.ownsA = ownsA;
	}

	public void setSmartPhoneBrand(final String smartPhoneBrand) {
		this.smartPhoneBrand = smartPhoneBrand;
	}

	public void setSmartPhoneModel(final String smartPhoneModel) {
		this.smartPhoneModel = smartPhoneModel;
	}

	public void setTabletBrand(final String tabletBrand) {
		this.tabletBrand = tabletBrand;
	}

	public void setTabletModel(final String tabletModel) {
		this.tabletModel = tabletModel;
	}

	public void setIpadBrand(final String ipadBrand) {
		this.ipadBrand = ipadBrand;
	}

	public void setIpadModel(final String ipadModel) {
		this.ipadModel = ipadModel;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * A lead must be set before persisting, since the join column is non-null. Because persist
	 * cascades, an unsaved Leads given here is inserted along with this row.
	 */
	public void setLeadId(final Leads leadId) {
		this.leadId = leadId;
	}

	/**
	 * JPA needs this no-arg constructor to create instances when loading rows.
	 */
	public PersonalDetails() {
		super();
	}

	/**
	 * This positional constructor takes its arguments in field order and assigns each one
	 * directly, id and status included. Many arguments share the String type, so swapping two of
	 * them still compiles.
	 */
	public PersonalDetails(final String id, final String naafId, final String title, final String gender,
			final String firstName, final String middleName, final String lastName, final Date dOB,
			final String maritalStatus, final String husbandFirstName, final String husbandLastName,
			final String husbandMiddleName, final String maidenName, final String religion, final String nationality,
			final String recruitmentSource, final BooleanType isKycName, final BooleanType isOwnedVehicle,
			final BooleanType isExperience, final String ownedVehicle, final String ownsA, final String smartPhoneBrand,
			final String smartPhoneModel, final String tabletBrand, final String tabletModel, final String ipadBrand,
			final String ipadModel, final Status status, final Leads leadId) {
		super();
		this.id = id;
		this.naafId = naafId;
		this.title = title;
		this.gender = gender;
		this.firstName = firstName;
		this.middleName = middleName;
		this.lastName = lastName;
		this.dOB = dOB;
		this.maritalStatus = maritalStatus;
		this.husbandFirstName = husbandFirstName;
		this.husbandLastName = husbandLastName;
		this.husbandMiddleName = husbandMiddleName;
		this.maidenName = maidenName;
		this.religion = religion;
		this.nationality = nationality;
		this.recruitmentSource = recruitmentSource;
		this.isKycName = isKycName;
		this.isOwnedVehicle = isOwnedVehicle;
		this.isExperience = isExperience;
		this.ownedVehicle = ownedVehicle;
		this.ownsA = ownsA;
		this.smartPhoneBrand = smartPhoneBrand;
		this.smartPhoneModel = smartPhoneModel;
		this.tabletBrand = tabletBrand;
		this.tabletModel = tabletModel;
		this.ipadBrand = ipadBrand;
		this.ipadModel = ipadModel;
		// This takes the caller's status argument, so the ACTIVE default applies only when the
		// no-arg constructor is used.
		this.status = status;
		// The lead is stored as given. Passing null here still fails when the row is flushed,
		// because lead_id is not nullable.
		this.leadId = leadId;
	}

	

}
