/*
 * JPA entity for one named setting, stored in tbl_configurations.
 */
package com.prilaTor.modules.auth.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One application setting; DBConfig caches every row by key.
 */
@Entity
@Table(name = "tbl_configurations")
public class Configurations {

	/**
	 * Assigned by the database on insert, so it is null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Unique and required, so a key names at most one row; the database refuses a second insert
	 * with the same key.
	 */
	@Column(unique = true, nullable = false)
	private String key;

	/**
	 * Values longer than 4000 characters do not fit this column.
	 */
	@Column(length = 4000)
	private String value;

	private String description;

	public Long getId() {
		return this.id;
	}

	public String getKey() {
		return this.key;
	}

	public String getValue() {
		return this.value;
	}

	public String getDescription() {
		return this.description;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setKey(final String key) {
		this.key = key;
	}

	public void setValue(final String value) {
		this.value = value;
	}

	public void setDescription(final String description) {
		this.description = description;
	}
}
