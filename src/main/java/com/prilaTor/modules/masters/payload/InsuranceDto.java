/*
 * Carries an Insurance entity's id, iparamtypecd, strparamcd, strcddesc, status and update
 * timestamp as a JSON payload, built through the builder and setters or copied from an entity.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.Insurance;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InsuranceDto extends Auditable<String> {

	private String id;

	private String iparamtypecd;

	private String strparamcd;

	private String strcddesc;

	/**
	 * ACTIVE holds only for instances made with the no-args constructor; copying from an entity
	 * replaces it with the entity's status.
	 */
	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public InsuranceDto(Insurance insurance) {
		InsuranceDtoInit(insurance);
	}

	/**
	 * Each field is read from its own getter independently, so the order of these assignments does
	 * not affect the result.
	 */
	public void InsuranceDtoInit(Insurance insurance) {
		this.id = insurance.getId();
		this.iparamtypecd = insurance.getIparamtypecd();
		this.strcddesc = insurance.getStrcddesc();
		this.strparamcd = insurance.getStrparamcd();
		this.status = insurance.getStatus();
		this.updatedTs = insurance.getUpdatedTs();
	}
}
