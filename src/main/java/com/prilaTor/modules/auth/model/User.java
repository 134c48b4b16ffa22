/*
 * Maps one row of naaf_user_detail, holding a user's identity, contact details, reporting links, a
 * role, designation and branch per hierarchy level, and login state. It is a plain JPA entity:
 * fields carry column lengths, a few carry defaults, and each field has a bare getter and setter
 * with no validation. The primary key is a prefixed string made by a custom Hibernate generator,
 * not a plain number.
 */
package com.prilaTor.modules.auth.model;

import com.prilaTor.constant.RolesConstant;
import com.prilaTor.constant.Status;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "naaf_user_detail")
@EntityListeners(AuditingEntityListener.class)
public class User {
    /**
     * The custom generator com.prilaTor.config.IdGenerator is given the one-character prefix U and
     * the format %09d. That format zero-pads to at least nine digits, so 42 becomes 000000042. The
     * prefix plus nine digits exactly fills the length-10 column, so values up to 999999999 fit.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "user_seq")
    @GenericGenerator(name = "user_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
            @Parameter(name = "increment_size", value = "1"),
            @Parameter(name = "valuePrefix", value = "U"),
            @Parameter(name = "numberFormat", value = "%09d") })
    @Column(length = 10)
    private String id;
    
    /**
     * userId is a separate string column of up to 11 characters; this entity does not generate it,
     * and it is distinct from the primary key id.
     */
    @Column(length = 11)
    private String userId;
    
    @Column(length = 200)
    private String firstName;
    
    @Column(length = 200)
    private String lastName;
    
    @Column(length = 30)
    private String userRole;
    
    @Column(length = 100)
    private String emailId;
    
    @Column(length = 40)
    private String mobileNo;
    
    /**
     * These three ids are plain strings of up to 11 characters, the same length as userId, with no
     * relationship mapping to other User rows.
     */
    @Column(length = 11)
    private String managerUserId;
    
    @Column(length = 11)
    private String adoaId;
    
    @Column(length = 11)
    private String doaId;
    
    /**
     * A single-character flag stored as a string. It is separate from the status enum below, and
     * nothing in this class keeps the two in step.
     */
    @Column(length = 1)
    private String isActive;
    
    /**
     * Both timestamps change only through their setters; no annotation on them fills them
     * automatically.
     */
    @Column(length = 8)
    private Timestamp createDate;
    
    @Column(length = 8)
    private Timestamp modifiedDate;
    
    @Column(length = 11)
    private String level1NtId;
    
    @Column(length = 11)
    private String level5NtId;
    
    @Column(length = 3)
    private String level1DesignationCode;
    
    @Column(length = 5)
    private String branchCode;
    
    @Column(length = 100)
    private String officeName;
    
    /**
     * Hierarchy levels 1 to 5 each repeat a role, designation code and branch code. Field names
     * such as level2DesignationC0de must be used exactly as written, because the accessor names
     * and the derived column names follow them.
     */
    @Column(length = 63)
    private String userRole1;
    
    @Column(length = 30)
    private String branchCdLevel1;
    
    @Column(length = 63)
    private String userRole2;
    
    @Column(length = 30)
    private String level2DesignationC0de;
    
    @Column(length = 30)
    private String branchCdLevel2;
    
    @Column(length = 63)
    private String userRole3;
    
    @Column(length = 30)
    private String level3DesignationC0de;
    
    @Column(length = 30)
    private String branchCdLevel3;
    
    @Column(length = 63)
    private String userRole4;
    
    @Column(length = 30)
    private String level4DesignationC0de;
    
    @Column(length = 30)
    private String branchCdLevel4;
    
    @Column(length = 63)
    private String userRole5;
    
    @Column(length = 30)
    private String level5DesignationC0de;
    
    @Column(length = 30)
    private String branchCdLevel5;
    
    @Column(length = 10)
    private String baType;
    
    /**
     * baRank is the only numeric profile field; as a Long it may be null and has no length limit.
     */
    private Long baRank;
    
    @Column(length = 1)
    private String gender;
    
    /**
     * dob is free text of up to 20 characters, not a date type, so no date format is enforced.
     */
    @Column(length = 20)
    private String dob;
    
    @Column(length = 50)
    private String branchName;
    
    @Column(length = 20)
    private String middleName;
    
    @Column(length = 5)
    private String designation;
    
    /**
     * Only the column length of 10 bounds pan; no format check is applied.
     */
    @Column(length = 10)
    private String pan;
    
    @Column(length = 1)
    private String agentStatus;
    
    /**
     * Stored by enum constant name rather than position, so reordering the Status constants is
     * harmless, but renaming one breaks rows already saved under the old name. New users start as
     * ACTIVE unless setStatus changes it.
     */
    @Enumerated(EnumType.STRING)
    protected Status status = Status.ACTIVE;
    
    /**
     * Uses the same name-based mapping as status; a newly built User has the LEADER role.
     */
    @Enumerated(EnumType.STRING)
    private RolesConstant role = RolesConstant.LEADER;
    
    /**
     * No length is given, so the column gets JPA's default string length of 255.
     */
    private String notificationId;
    
    /**
     * A primitive counter starting at 0. This class never increments it; it only stores what
     * setFailedAttemptLogin is given.
     */
    private int failedAttemptLogin = 0;
    
	public void setId(final String id) {
		this.id = id;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	public void setUserRole(final String userRole) {
		this.userRole = userRole;
	}

	public void setEmailId(final String emailId) {
		this.emailId = emailId;
	}

	public void setMobileNo(final String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setManagerUserId(final String managerUserId) {
		this.managerUserId = managerUserId;
	}

	public void setAdoaId(final String adoaId) {
		this.adoaId = adoaId;
	}

	public void setDoaId(final String doaId) {
		this.doaId = doaId;
	}

	public void setIsActive(final String isActive) {
		this.isActive = isActive;
	}

	public void setCreateDate(final Timestamp createDate) {
		this.createDate = createDate;
	}

	public void setModifiedDate(final Timestamp modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public void setLevel1NtId(final String level1NtId) {
		this.level1NtId = level1NtId;
	}

	public void setLevel5NtId(final String level5NtId) {
		this.level5NtId = level5NtId;
	}

	public void setLevel1DesignationCode(final String level1DesignationCode) {
		this.level1DesignationCode = level1DesignationCode;
	}

	public void setBranchCode(final String branchCode) {
		this.branchCode = branchCode;
	}

	public void setOfficeName(final String officeName) {
		this.officeName = officeName;
	}

	public void setUserRole1(final String userRole1) {
		this.userRole1 = userRole1;
	}

	public void setBranchCdLevel1(final String branchCdLevel1) {
		this.branchCdLevel1 = branchCdLevel1;
	}

	public void setUserRole2(final String userRole2) {
		this.userRole2 = userRole2;
	}

	public void setLevel2DesignationC0de(final String level2DesignationC0de) {
		this.level2DesignationC0de = level2DesignationC0de;
	}

	public void setBranchCdLevel2(final String branchCdLevel2) {
		this.branchCdLevel2 = branchCdLevel2;
	}

	public void setUserRole3(final String userRole3) {
		this.userRole3 = userRole3;
	}

	public void setLevel3DesignationC0de(final String level3DesignationC0de) {
		this.level3DesignationC0de = level3DesignationC0de;
	}

	public void setBranchCdLevel3(final String branchCdLevel3) {
		this.branchCdLevel3 = branchCdLevel3;
	}

	public void setUserRole4(final String userRole4) {
		this.userRole4 = userRole4;
	}

	public void setLevel4DesignationC0de(final String level4DesignationC0de) {
		this.level4DesignationC0de = level4DesignationC0de;
	}

	public void setBranchCdLevel4(final String branchCdLevel4) {
		this.branchCdLevel4 = branchCdLevel4;
	}

	public void setUserRole5(final String userRole5) {
		this.userRole5 = userRole5;
	}

	public void setLevel5DesignationC0de(final String level5DesignationC0de) {
		this.level5DesignationC0de = level5DesignationC0de;
	}

	public void setBranchCdLevel5(final String branchCdLevel5) {
		this.branchCdLevel5 = branchCdLevel5;
	}

	public void setBaType(final String baType) {
		this.baType = baType;
	}

	public void setBaRank(final Long baRank) {
		this.baRank = baRank;
	}

	public void setGender(final String gender) {
		this.gender = gender;
	}

	public void setDob(final String dob) {
		this.dob = dob;
	}

	public void setBranchName(final String branchName) {
		this.branchName = branchName;
	}

	public void setMiddleName(final String middleName) {
		this.middleName = middleName;
	}

	public void setDesignation(final String designation) {
		this.designation = designation;
	}

	public void setPan(final String pan) {
		this.pan = pan;
	}

	public void setAgentStatus(final String agentStatus) {
		this.agentStatus = agentStatus;
	}

	/**
	 * Passing null replaces the ACTIVE default and stores a null status column.
	 */
	public void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * Passing null replaces the LEADER default in the same way.
	 */
	public void setRole(final RolesConstant role) {
		this.role = role;
	}

	public void setNotificationId(final String notificationId) {
		this.notificationId = notificationId;
	}

	/**
	 * Accepts any int, including negative values; no bound is checked here.
	 */
	public void setFailedAttemptLogin(final int failedAttemptLogin) {
		this.failedAttemptLogin = failedAttemptLogin;
	}

	public String getId() {
		return this.id;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public String getUserRole() {
		return this.userRole;
	}

	public String getEmailId() {
		return this.emailId;
	}

	public String getMobileNo() {
		return this.mobileNo;
	}

	public String getManagerUserId() {
		return this.managerUserId;
	}

	public String getAdoaId() {
		return this.adoaId;
	}

	public String getDoaId() {
		return this.doaId;
	}

	public String getIsActive() {
		return this.isActive;
	}

	public Timestamp getCreateDate() {
		return this.createDate;
	}

	public Timestamp getModifiedDate() {
		return this.modifiedDate;
	}

	public String getLevel1NtId() {
		return this.level1NtId;
	}

	public String getLevel5NtId() {
		return this.level5NtId;
	}

	public String getLevel1DesignationCode() {
		return this.level1DesignationCode;
	}

	public String getBranchCode() {
		return this.branchCode;
	}

	public String getOfficeName() {
		return this.officeName;
	}

	public String getUserRole1() {
		return this.userRole1;
	}

	public String getBranchCdLevel1() {
		return this.branchCdLevel1;
	}

	public String getUserRole2() {
		return this.userRole2;
	}

	public String getLevel2DesignationC0de() {
		return this.level2DesignationC0de;
	}

	public String getBranchCdLevel2() {
		return this.branchCdLevel2;
	}

	public String getUserRole3() {
		return this.userRole3;
	}

	public String getLevel3DesignationC0de() {
		return this.level3DesignationC0de;
	}

	public String getBranchCdLevel3() {
		return this.branchCdLevel3;
	}

	public String getUserRole4() {
		return this.userRole4;
	}

	public String getLevel4DesignationC0de() {
		return this.level4DesignationC0de;
	}

	public String getBranchCdLevel4() {
		return this.branchCdLevel4;
	}

	public String getUserRole5() {
		return this.userRole5;
	}

	public String getLevel5DesignationC0de() {
		return this.level5DesignationC0de;
	}

	public String getBranchCdLevel5() {
		return this.branchCdLevel5;
	}

	public String getBaType() {
		return this.baType;
	}

	public Long getBaRank() {
		return this.baRank;
	}

	public String getGender() {
		return this.gender;
	}

	public String getDob() {
		return this.dob;
	}

	public String getBranchName() {
		return this.branchName;
	}

	public String getMiddleName() {
		return this.middleName;
	}

	public String getDesignation() {
		return this.designation;
	}

	public String getPan() {
		return this.pan;
	}

	public String getAgentStatus() {
		return this.agentStatus;
	}

	/**
	 * Returns ACTIVE for a freshly built User until setStatus is called.
	 */
	public Status getStatus() {
		return this.status;
	}

	/**
	 * Returns LEADER for a freshly built User until setRole is called.
	 */
	public RolesConstant getRole() {
		return this.role;
	}

	public String getNotificationId() {
		return this.notificationId;
	}

	public int getFailedAttemptLogin() {
		return this.failedAttemptLogin;
	}
}
