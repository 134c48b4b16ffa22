/*
 * Mirrors a CityMaster entity for JSON output, with null fields left out. The entity constructor
 * runs CityMasterDtoInit, which copies each column and the inherited updatedTs.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.CityMaster;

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

public class CityMasterDto extends Auditable<String>
{
	private String id;
	
	private String cityCode;
	
	private String cityDesc;
	
	private String stateCode;
	
	/**
	 * topCityFlag is a plain String copied as is, unlike isActive, which uses the BooleanType
	 * enum.
	 */
	private String topCityFlag;
	
	@Enumerated(EnumType.STRING)
	private BooleanType isActive = BooleanType.Y;
	
	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public CityMasterDto(CityMaster cityMaster) {
		CityMasterDtoInit(cityMaster);
	}
	
	/**
	 * Overwrites all seven fields, so a null isActive or status on the entity replaces the Y and
	 * ACTIVE defaults and then drops out of the JSON under NON_NULL.
	 */
	public void CityMasterDtoInit(CityMaster cityMaster)
	{
		this.id = cityMaster.getId();
		this.cityCode = cityMaster.getCityCode();
		this.cityDesc = cityMaster.getCityDesc();
		this.isActive = cityMaster.getIsActive();
		this.status = cityMaster.getStatus();
		this.stateCode = cityMaster.getStateCode();
		this.topCityFlag = cityMaster.getTopCityFlag();
		this.updatedTs = cityMaster.getUpdatedTs();
	}
}
