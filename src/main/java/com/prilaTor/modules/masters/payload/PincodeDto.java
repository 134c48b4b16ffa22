/*
 * Carries a pincode record's location fields, status and update timestamp between the entity and
 * JSON responses. The entity constructor copies these values through the init method, and any
 * field left null is omitted from the serialized output.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.Pincode;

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
public class PincodeDto extends Auditable<String> {
	
    
	private String id;
	
    private String pinCode;
    
	private String city;
    
	private String region;
    
	private String district;
    
	private String state;
    
	/**
	 * Defaults to ACTIVE only on the no-argument path; a copy from an entity replaces it with
	 * whatever the entity holds, even null.
	 */
	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;


	public PincodeDto(Pincode pincode) {
		PincodeDtoInit(pincode);
	}
	
	public void PincodeDtoInit(Pincode pincode) {
		this.id = pincode.getId();
		this.pinCode = pincode.getPinCode();
		this.city = pincode.getCity();
		this.region = pincode.getRegion();
		this.district = pincode.getDistrict();
		this.state = pincode.getState();
		this.status  = pincode.getStatus();
		this.updatedTs = pincode.getUpdatedTs();
	}
}
