/*
 * Supplies four audit columns to any entity that extends it: creator, creation time, last modifier
 * and last modification time. As a mapped superclass it has no table of its own, and its fields
 * are stored in each subclass's table. When Spring Data JPA auditing is enabled,
 * AuditingEntityListener fills them on persist and update, with U as the type of the user
 * identifier.
 */
package com.prilaTor.modules.auth.model;

import java.util.Date;

import javax.persistence.EntityListeners;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
public abstract class Auditable<U> {
	@CreatedBy
	protected U createdUserId;
	
	/**
	 * TIMESTAMP keeps both the date and the time of day in the column, for this field and for
	 * updatedTs.
	 */
	@CreatedDate
	@Temporal(TemporalType.TIMESTAMP)
	protected Date createdTs;
	
	@LastModifiedBy
	protected U updatedUserId;
	
	@LastModifiedDate
	@Temporal(TemporalType.TIMESTAMP)
	protected Date updatedTs;

	/**
	 * These public setters let code overwrite the listener-managed values by hand.
	 */
	public void setCreatedUserId(final U createdUserId) {
		this.createdUserId = createdUserId;
	}

	public void setCreatedTs(final Date createdTs) {
		this.createdTs = createdTs;
	}

	public void setUpdatedUserId(final U updatedUserId) {
		this.updatedUserId = updatedUserId;
	}

	public void setUpdatedTs(final Date updatedTs) {
		this.updatedTs = updatedTs;
	}

	public U getCreatedUserId() {
		return this.createdUserId;
	}

	public Date getCreatedTs() {
		return this.createdTs;
	}

	public U getUpdatedUserId() {
		return this.updatedUserId;
	}

	public Date getUpdatedTs() {
		return this.updatedTs;
	}
}
