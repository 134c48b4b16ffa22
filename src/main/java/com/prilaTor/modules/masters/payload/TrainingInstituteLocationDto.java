/*
 * Holds an institute code and a location, plus status and update time, as a JSON payload. The
 * entity constructor delegates to the init method, which a caller may also invoke again to reload
 * an instance.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.TrainingInstituteLocation;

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
public class TrainingInstituteLocationDto extends Auditable<String>{

	private String id;

	private String instituteCode;

	private String instituteLocation;

	/**
	 * Starts as ACTIVE on the no-argument path. A copy from an entity whose status is null leaves
	 * it null, and NON_NULL then drops it from the JSON.
	 */
	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public TrainingInstituteLocationDto(TrainingInstituteLocation trainingInstituteLocation) {
		TrainingInstituteLocationDtoInit(trainingInstituteLocation);
	}

	public void TrainingInstituteLocationDtoInit(TrainingInstituteLocation trainingInstituteLocation) {
		this.id = trainingInstituteLocation.getId();
		this.instituteCode = trainingInstituteLocation.getInstituteCode();
		this.instituteLocation = trainingInstituteLocation.getInstituteLocation();
		this.status = trainingInstituteLocation.getStatus();
		this.updatedTs = trainingInstituteLocation.getUpdatedTs();
	}
}
