/*
 * Mirrors a DistrictMaster entity for JSON responses. Constructing from the entity runs
 * DistrictMasterDtoInit, and null fields are omitted when serialised.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.DistrictMaster;

import java.util.Date;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString

@JsonInclude(JsonInclude.Include.NON_NULL)

public class DistrictMasterDto extends Auditable<String> {

	/**
	 * Both id and strid are copied separately from the entity, and neither is derived from the
	 * other here.
	 */
	private String id;

	private String strid;

	private String strdistrict;

	private String strstatecd;

	private String strstatename;

	/**
	 * createTs is declared on this class and filled from the entity, while the update timestamp
	 * goes into the inherited updatedTs.
	 */
	private Date createTs;

	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public DistrictMasterDto(DistrictMaster districtMaster) {
		DistrictMasterDtoInit(districtMaster);
	}

	/**
	 * Copies all declared fields plus updatedTs, so the Y and ACTIVE defaults are replaced by
	 * whatever the entity holds, null included.
	 */
	public void DistrictMasterDtoInit(DistrictMaster districtMaster) {
		this.id = districtMaster.getId();
		this.createTs = districtMaster.getCreateTs();
		this.isActive = districtMaster.getIsActive();
		this.strdistrict = districtMaster.getStrdistrict();
		this.strid = districtMaster.getStrid();
		this.strstatecd = districtMaster.getStrstatecd();
		this.strstatename = districtMaster.getStrstatename();
		this.updatedTs = districtMaster.getUpdatedTs();
		this.status = districtMaster.getStatus();
	}
}
