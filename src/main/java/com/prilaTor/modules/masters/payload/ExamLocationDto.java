/*
 * Carries an ExamLocation's id, location code, location name, status and update timestamp as a
 * JSON payload; the entity constructor delegates to a public init method that does the copying.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.ExamLocation;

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
public class ExamLocationDto extends Auditable<String> {

	private String id;

	private String locationCode;

	private String locationName;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	/**
	 * For example, an entity with a null location name yields a DTO whose JSON has no locationName
	 * key, because of the NON_NULL inclusion rule.
	 */
	public ExamLocationDto(ExamLocation examLocation) {
		ExamLocationDtoInit(examLocation);
	}

	public void ExamLocationDtoInit(ExamLocation examLocation) {
		this.id = examLocation.getId();
		this.locationCode = examLocation.getLocationCode();
		this.locationName = examLocation.getLocationName();
		this.status = examLocation.getStatus();
		this.updatedTs = examLocation.getUpdatedTs();

	}
}
