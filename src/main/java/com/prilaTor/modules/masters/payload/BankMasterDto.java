/*
 * Carries one bank and branch record out of the BankMaster entity for JSON responses. The entity
 * constructor delegates to BankMasterDtoInit, which can also be called again to refill an existing
 * instance.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.BankMaster;

import java.util.Date;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * NON_NULL drops null fields from the JSON, but accountLength is a primitive int, so it is always
 * written, as 0 when unset.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString

@JsonInclude(JsonInclude.Include.NON_NULL)

public class BankMasterDto extends Auditable<String>
{	
	private String id;
	
	private String strbankcd;
	
	private String strbankname;
	
	private String strbankbranchcd;

	private String strbranchname;

	private String straddrline1;

	private String strtown;

	private String strstatecd;

	private String strneftcode;

	private String strmicrno;

	private int accountLength;

	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;

	/**
	 * The getter generated by Lombok keeps the underscore, so the JSON key is add_date.
	 */
	private Date add_date;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public BankMasterDto(BankMaster bankMaster)
	{
		BankMasterDtoInit(bankMaster);
	}

	/**
	 * Copies every field of the entity, plus the inherited updatedTs, and overwrites the Y and
	 * ACTIVE defaults even with nulls. A null argument throws NullPointerException on the first
	 * getter.
	 */
	public void BankMasterDtoInit(BankMaster bankMaster)
	{
		this.id = bankMaster.getId();
		this.accountLength = bankMaster.getAccountLength();
		this.add_date = bankMaster.getAdd_date();
		this.isActive = bankMaster.getIsActive();
		this.status = bankMaster.getStatus();
		this.straddrline1 = bankMaster.getStraddrline1();
		this.strbankbranchcd = bankMaster.getStrbankbranchcd();
		this.strbankcd = bankMaster.getStrbankcd();
		this.strbankname = bankMaster.getStrbankname();
		this.strbranchname = bankMaster.getStrbranchname();
		this.strmicrno = bankMaster.getStrmicrno();
		this.strneftcode = bankMaster.getStrneftcode();
		this.strtown = bankMaster.getStrtown();
		this.strstatecd = bankMaster.getStrstatecd();
		this.updatedTs = bankMaster.getUpdatedTs();
	}
}
