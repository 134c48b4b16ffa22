/*
 * Holds a product's code and name with a status. productMasterSave copies those three values from
 * a ProductMasterDto onto the entity and returns the same instance. The id stays untouched, so the
 * generator assigns it on first persist and an existing row keeps its key.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.ProductMasterDto;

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
 * Mapped to naaf_product_master. Audit fields inherited from Auditable are set by the auditing
 * listener.
 */
@Entity
@Table(name = "naaf_product_master")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ProductMaster extends Auditable<String> {

	/**
	 * The key comes from the custom IdGenerator, and the width 10 in numberFormat matches the
	 * 10-character column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "productMaster_seq")
	@GenericGenerator(name = "productMaster_seq", strategy = "com.prilaTor.config.IdGenerator",
	parameters = {
			@org.hibernate.annotations.Parameter(name = "increment_size", value = "1"),
			@org.hibernate.annotations.Parameter(name = "valuePrefix", value = ""),
			@org.hibernate.annotations.Parameter(name = "numberFormat", value = "%10d")
              })
	@Column(length = 10)
	private String id;

	@Column(length = 20)
	private String productCode;

	@Column(length = 100)
	private String productName;

	/**
	 * Defaults to ACTIVE only through the no-args constructor; the all-args constructor takes
	 * status as an argument.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;
	
	public ProductMaster productMasterSave(ProductMasterDto productMasterDto)
	{
		this.productCode=productMasterDto.getProductCode();
		this.productName=productMasterDto.getProductName();
		// A null DTO status overwrites the current value with null.
		this.status=productMasterDto.getStatus();
		return this;
	}
}
