/*
 * Carries an ExamCenter's id, location code, center name, status and update timestamp as a JSON
 * payload, built through the builder and setters or copied from an entity.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.ExamCenter;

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
public class ExamCenterDto extends Auditable<String> {

	private String id;

	private String locationCode;

	private String centerName;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public ExamCenterDto(ExamCenter examCenter) {
		ExamCenterDtoInit(examCenter);
	}

	/**
	 * Overwrites every field it maps, including status, and assigns the inherited updatedTs field
	 * directly; that is the only audit field it copies.
	 */
	public void ExamCenterDtoInit(ExamCenter examCenter) {
		this.id = examCenter.getId();
		this.locationCode = examCenter.getLocationCode();
		this.centerName = examCenter.getCenterName();
		this.status = examCenter.getStatus();
		this.updatedTs = examCenter.getUpdatedTs();
	}
}
