/*
 * JPA entity for one template, stored in tbl_templates.
 */
package com.prilaTor.modules.auth.model;

import com.prilaTor.constant.TemplateType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * One message or document template; TemplateConfig caches every row by key.
 */
@Entity
@Table(name = "tbl_templates")
public class Templates {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Unique and required, so each key finds at most one template.
	 */
	@Column(unique = true, nullable = false)
	private String key;

	/**
	 * Mapped as a large object, so template text has no column length limit, unlike a
	 * configuration value.
	 */
	@Lob
	private String value;

	/**
	 * Stored as the enum constant's name, so renaming a TemplateType constant leaves old rows
	 * unreadable while reordering constants is harmless.
	 */
	@Enumerated(EnumType.STRING)
	private TemplateType type;

	public Long getId() {
		return this.id;
	}

	public String getKey() {
		return this.key;
	}

	public String getValue() {
		return this.value;
	}

	public TemplateType getType() {
		return this.type;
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

	public void setType(final TemplateType type) {
		this.type = type;
	}
}
