/*
 * Persists one training-institute location as a JPA entity with audit fields from its parent. A
 * DTO's values are copied onto an entity through trainingInstituteLocationSave, which returns the
 * same instance so it can be passed straight on, for example to a save call.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.TrainingInstituteLocationDto;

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
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "naaf_training_institute_loc")
@EntityListeners(AuditingEntityListener.class)
public class TrainingInstituteLocation extends Auditable<String>{

	/**
	 * The key is a 10-character string made by the custom IdGenerator named here. The three
	 * parameters go to that generator, and whatever it returns must fit the column length.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "trainingInstituteLoc_seq")
	@GenericGenerator(name = "trainingInstituteLoc_seq",
					strategy = "com.prilaTor.config.IdGenerator",
					parameters = {
							@Parameter(name = "increment_size", value = "1"),
							@Parameter(name = "valuePrefix", value = ""),
							@Parameter(name = "numberFormat", value = "%10d") }
	)
	@Column(length = 10)
	private String id;
	
	@Column(length = 20)
	private String instituteCode;
	
	@Column(length = 100)
	private String instituteLocation;
	
	/**
	 * New rows default to Y and ACTIVE, and both are stored as enum names rather than ordinals.
	 */
	@Column(length = 20)
	@Enumerated(value = EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;
	
	@Enumerated(value = EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;
	
	/**
	 * Copies only the code, location and status. The id and isActive are left untouched, and a
	 * null status in the DTO overwrites the ACTIVE default with null.
	 */
	public TrainingInstituteLocation trainingInstituteLocationSave(TrainingInstituteLocationDto trainingInstituteLocationDto)
	{
		this.instituteCode = trainingInstituteLocationDto.getInstituteCode();
		this.instituteLocation = trainingInstituteLocationDto.getInstituteLocation();
		this.status = trainingInstituteLocationDto.getStatus();
		return this;
	}
}
