/*
 * Maps one row of naaf_bank_master: a bank and branch record with its codes, address, town, state,
 * NEFT and MICR codes and expected account length. A new instance starts with the active flag Y
 * and ACTIVE status. bankMasterSave then overwrites every column except id from a BankMasterDto.
 * The key comes from the configured IdGenerator, and the inherited audit fields are filled through
 * the auditing listener.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.BankMasterDto;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Registering AuditingEntityListener lets Spring Data JPA fill any auditing-annotated fields
 * inherited from Auditable when the row is persisted or updated; this class's own methods never
 * touch them.
 */
@Entity
@Table(name = "naaf_bank_master")
@EntityListeners(AuditingEntityListener.class)
public class BankMaster extends Auditable<String> {

	/**
	 * The String key comes from the custom IdGenerator named here, which receives increment_size,
	 * valuePrefix and numberFormat; the column holds at most 10 characters, so whatever the
	 * generator produces must fit that width.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "bankmaster_seq")
	@GenericGenerator(name = "bankmaster_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = ""),
			@Parameter(name = "numberFormat", value = "%10d") })
	@Column(length = 10)
	private String id;

	/**
	 * Bank code and bank name are the only columns declared not nullable, so a null copied in from
	 * the DTO fails when the row is written, not when the field is set.
	 */
	@Column(length = 4, nullable = false)
	private String strbankcd;

	@Column(length = 100, nullable = false)
	private String strbankname;

	@Column(length = 100)
	private String strbankbranchcd;

	@Column(length = 100)
	private String strbranchname;

	@Column(length = 1000)
	private String straddrline1;

	@Column(length = 100)
	private String strtown;

	@Column(length = 100)
	private String strstatecd;

	@Column(length = 100)
	private String strneftcode;

	@Column(length = 100)
	private String strmicrno;

	/**
	 * Because this is a primitive int, an instance that never receives a value stores 0 rather
	 * than NULL.
	 */
	@Column(precision = 5, scale = 0)
	private int accountLength;

	/**
	 * Stored as the enum constant's name in a one-character column, so any BooleanType name
	 * written here must be a single character; Y is the default for new instances.
	 */
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;

	@Column(length = 6)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date add_date;

	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Copies all thirteen data columns from the DTO onto this instance and returns the same
	 * instance, leaving id and the audit fields untouched; nulls in the DTO overwrite the Y and
	 * ACTIVE defaults, so callers wanting those defaults must set them in the DTO.
	 */
	public BankMaster bankMasterSave(BankMasterDto bankMasterDto) {
	
		this.accountLength = bankMasterDto.getAccountLength();
		this.add_date = bankMasterDto.getAdd_date();
		this.isActive = bankMasterDto.getIsActive();
		this.status = bankMasterDto.getStatus();
		this.straddrline1 = bankMasterDto.getStraddrline1();
		this.strbankbranchcd = bankMasterDto.getStrbankbranchcd();
		this.strbankcd = bankMasterDto.getStrbankcd();
		this.strbankname = bankMasterDto.getStrbankname();
		this.strbranchname = bankMasterDto.getStrbranchname();
		this.strmicrno = bankMasterDto.getStrmicrno();
		this.strneftcode = bankMasterDto.getStrneftcode();
		this.strtown = bankMasterDto.getStrtown();
		this.strstatecd = bankMasterDto.getStrstatecd();
		return this;
	}

	public String getId() {
		return id;
	}

	public String getStrbankcd() {
		return strbankcd;
	}

	public String getStrbankname() {
		return strbankname;
	}

	public String getStrbankbranchcd() {
		return strbankbranchcd;
	}

	public String getStrbranchname() {
		return strbranchname;
	}

	public String getStraddrline1() {
		return straddrline1;
	}

	public String getStrtown() {
		return strtown;
	}

	public String getStrstatecd() {
		return strstatecd;
	}

	public String getStrneftcode() {
		return strneftcode;
	}

	public String getStrmicrno() {
		return strmicrno;
	}

	public int getAccountLength() {
		return accountLength;
	}

	public BooleanType getIsActive() {
		return isActive;
	}

	public Date getAdd_date() {
		return add_date;
	}

	public Status getStatus() {
		return status;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setStrbankcd(final String strbankcd) {
		this.strbankcd = strbankcd;
	}

	public void setStrbankname(final String strbankname) {
		this.strbankname = strbankname;
	}

	public void setStrbankbranchcd(final String strbankbranchcd) {
		this.strbankbranchcd = strbankbranchcd;
	}

	public void setStrbranchname(final String strbranchname) {
		this.strbranchname = strbranchname;
	}

	public void setStraddrline1(final String straddrline1) {
		this.straddrline1 = straddrline1;
	}

	public void setStrtown(final String strtown) {
		this.strtown = strtown;
	}

	public void setStrstatecd(final String strstatecd) {
		this.strstatecd = strstatecd;
	}

	public void setStrneftcode(final String strneftcode) {
		this.strneftcode = strneftcode;
	}

	public void setStrmicrno(final String strmicrno) {
		this.strmicrno = strmicrno;
	}

	public void setAccountLength(final int accountLength) {
		this.accountLength = accountLength;
	}

	public void setIsActive(final BooleanType isActive) {
		this.isActive = isActive;
	}

	public void setAdd_date(final Date add_date) {
		this.add_date = add_date;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * JPA uses this to instantiate rows it loads; fields keep their declared defaults until they
	 * are set.
	 */
	public BankMaster() {
	}

	/**
	 * All Arguments Constructor.
	 */
	public BankMaster(final String id, final String strbankcd, final String strbankname, final String strbankbranchcd,
			final String strbranchname, final String straddrline1, final String strtown, final String strstatecd,
			final String strneftcode, final String strmicrno, final int accountLength, final BooleanType isActive,
			final Date add_date, final Status status) {
		// Every field, id included, is taken from the arguments, so passing null for isActive or
		// status stores null instead of the defaults.
		this.id = id;
		this.strbankcd = strbankcd;
		this.strbankname = strbankname;
		this.strbankbranchcd = strbankbranchcd;
		this.strbranchname = strbranchname;
		this.straddrline1 = straddrline1;
		this.strtown = strtown;
		this.strstatecd = strstatecd;
		this.strneftcode = strneftcode;
		this.strmicrno = strmicrno;
		this.accountLength = accountLength;
		this.isActive = isActive;
		this.add_date = add_date;
		this.status = status;
	}

}
