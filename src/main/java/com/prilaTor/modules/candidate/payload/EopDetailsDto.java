/*
 * Maps an EopDetails entity to a DTO that holds its completion date, location, remarks, status and
 * the id of its lead, and leaves null fields out of JSON output.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.model.EopDetails;

import java.util.Date;

import javax.persistence.Column;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter

@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EopDetailsDto extends Auditable<String> {
	private String id;
	private String leadId;
	private Date completionDate;
	private String location;
	private String remarks;
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	public EopDetailsDto(EopDetails eopDetails) {
		EopDetailsDtoInit(eopDetails);
	}

	/**
	 * Copies only this class's own fields and leaves the inherited Auditable fields untouched; a
	 * null entity or a null lead throws a NullPointerException here.
	 */
	public void EopDetailsDtoInit(EopDetails eopDetails) {
		this.id = eopDetails.getId();
		this.completionDate = eopDetails.getCompletionDate();
		this.location = eopDetails.getLocation();
		this.remarks = eopDetails.getRemarks();
		this.leadId = eopDetails.getLeadId().getId();
		this.status = eopDetails.getStatus();
	}
}
