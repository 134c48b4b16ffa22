/*
 * Maps rows of naaf_training_institute_master: an institute code, name, training type, active flag
 * and status. trainingInstituteSave copies the code, name, training type and status from a
 * TrainingInstituteDto and returns the same instance, so the caller can persist it directly.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.TrainingInstituteDto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Lombok's all-args constructor takes the six declared fields in order, bypassing the Y and ACTIVE
 * defaults.
 */
@Entity
@Table(name = "naaf_training_institute_master")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TrainingInstitute extends Auditable<String> {

	/**
	 * The custom IdGenerator fills the key on first persist, and the width 10 in numberFormat
	 * matches the 10-character column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "trainingInstitute_seq")
	@GenericGenerator(name = "trainingInstitute_seq", strategy = "com.prilaTor.config.IdGenerator",
	parameters = {
			@org.hibernate.annotations.Parameter(name = "increment_size", value = "1"),
			@org.hibernate.annotations.Parameter(name = "valuePrefix", value = ""),
			@org.hibernate.annotations.Parameter(name = "numberFormat", value = "%10d")
              })
	@Column(length = 10)
	private String id;
	
	@Column(length = 50)
	private String instituteCode;

	@Column(length = 50)
	private String instituteName;

	@Column(length = 20)
	private String trainingType;

	/**
	 * Stored by constant name in a 20-character column. trainingInstituteSave never sets it, so
	 * new rows keep Y and loaded rows keep their stored value.
	 */
	@Column(length = 20)
	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;

	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	public TrainingInstitute trainingInstituteSave(TrainingInstituteDto trainingInstituteDto)
	{
		this.instituteCode = trainingInstituteDto.getInstituteCode();
		this.instituteName = trainingInstituteDto.getInstituteName();
		this.trainingType = trainingInstituteDto.getTrainingType();
		// A null DTO status replaces ACTIVE with null.
		this.status = trainingInstituteDto.getStatus();
		return this;
	}

}
