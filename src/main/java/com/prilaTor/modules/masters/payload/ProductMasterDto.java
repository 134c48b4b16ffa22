/*
 * Exposes a product master's code, name, status and update timestamp as a JSON payload, filled
 * either field by field through Lombok or from the entity via the init method.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.ProductMaster;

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
public class ProductMasterDto extends Auditable<String> {
	
	private String id;

	private String productCode;

	private String productName;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public ProductMasterDto(ProductMaster productMaster) {
		ProductMasterDtoInit(productMaster);
	}
	/**
	 * Overwrites every mapped field, so it can refresh an existing instance. Other audit fields
	 * inherited from Auditable keep their current values, and a null argument fails on the first
	 * getter.
	 */
	public void ProductMasterDtoInit(ProductMaster productMaster) {
		this.id = productMaster.getId();
		this.productCode = productMaster.getProductCode();
		this.productName = productMaster.getProductName();
		this.status = productMaster.getStatus();
		this.updatedTs = productMaster.getUpdatedTs();
	}
}
