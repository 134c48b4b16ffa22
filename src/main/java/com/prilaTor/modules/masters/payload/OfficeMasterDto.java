/*
 * Carries an OfficeMaster's id, code, name, zone, ekyc value, version number, active flag, status
 * and update timestamp as a JSON payload, built through the builder and setters or copied from an
 * entity. Null fields are omitted when serialized.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.OfficeMaster;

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
public class OfficeMasterDto extends Auditable<String> {

	private String id;

	private String officeCode;

	private String officeName;

	private String officeZone;
	
	private String ekyc;
	
	private String versionNo;

	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public OfficeMasterDto(OfficeMaster office) {
		OfficeMasterDtoInit(office);
	}

	public void OfficeMasterDtoInit(OfficeMaster office) {
		this.id = office.getId();
		this.officeZone = office.getOfficeZone();
		this.officeName = office.getOfficeName();
		this.officeCode = office.getOfficeCode();
		this.ekyc = office.getEkyc();
		this.versionNo = office.getVersionNo();
		this.isActive = office.getIsActive();
		this.status = office.getStatus();
		this.updatedTs = office.getUpdatedTs();

	}

}
