/*
 * Holds a training institute's code, name, training type, status and update time for JSON
 * exchange, filled from the entity through the init method that the entity constructor delegates
 * to.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.TrainingInstitute;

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
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TrainingInstituteDto extends Auditable<String> {

	private String id;

	private String instituteCode;

	private String instituteName;

	private String trainingType;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public TrainingInstituteDto(TrainingInstitute trainingInstitute) {
		TrainingInstituteDtoInit(trainingInstitute);
	}

	/**
	 * Assigns each declared field straight from the entity's getters with no conversion, and
	 * copies updatedTs as the only Auditable field. A null entity throws NullPointerException at
	 * the first call.
	 */
	public void TrainingInstituteDtoInit(TrainingInstitute trainingInstitute) {
		this.id = trainingInstitute.getId();
		this.instituteCode = trainingInstitute.getInstituteCode();
		this.instituteName = trainingInstitute.getInstituteName();
		this.trainingType = trainingInstitute.getTrainingType();
		this.status = trainingInstitute.getStatus();
		this.updatedTs = trainingInstitute.getUpdatedTs();
	}
}
