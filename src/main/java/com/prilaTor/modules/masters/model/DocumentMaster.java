/*
 * Maps one row of naaf_document_master, naming a document and its type by both a type id and a
 * type label. documentMasterSave fills the entity from a DocumentMasterDto. The inherited audit
 * fields are filled by the auditing listener.
 */
package com.prilaTor.modules.masters.model;

import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.payload.DocumentMasterDto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Document master row in naaf_document_master. It has no isActive column.
 */
@Entity
@Table(name = "naaf_document_master")
@EntityListeners(AuditingEntityListener.class)
public class DocumentMaster extends Auditable<String> {

	/**
	 * The String key comes from the custom IdGenerator and is limited to 10 characters;
	 * documentMasterSave may replace it with the DTO's id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "documentmaster_seq")
	@GenericGenerator(name = "documentmaster_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
			@Parameter(name = "increment_size", value = "1"), @Parameter(name = "valuePrefix", value = ""),
			@Parameter(name = "numberFormat", value = "%10d") })
	@Column(length = 10)
	private String id;

	/**
	 * Ten characters, the same width as the id columns in these master tables.
	 */
	@Column(length = 10)
	private String documentTypeId;
	
	/**
	 * The type label is stored separately from documentTypeId, and nothing here keeps the two
	 * consistent.
	 */
	@Column(length = 50)
	private String documentType;

	@Column(length = 100)
	private String documentName;

	/**
	 * Stored by enum name; ACTIVE is only the starting value for instances created with the
	 * no-argument constructor.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Unlike the other save methods, this one also copies id from the DTO, so the DTO's id
	 * decides which row the entity represents when it is saved. A null status from the DTO
	 * replaces the ACTIVE default.
	 */
	public DocumentMaster documentMasterSave(DocumentMasterDto documentMasterDto) {
		this.id = documentMasterDto.getId();
		this.documentTypeId = documentMasterDto.getDocumentTypeId();
		this.documentType = documentMasterDto.getDocumentType();
		this.documentName = documentMasterDto.getDocumentName();
		this.status = documentMasterDto.getStatus();

		return this;
	}

	public String getId() {
		return id;
	}

	public String getDocumentTypeId() {
		return documentTypeId;
	}

	public String getDocumentType() {
		return documentType;
	}

	public String getDocumentName() {
		return documentName;
	}

	public Status getStatus() {
		return status;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setDocumentTypeId(final String documentTypeId) {
		this.documentTypeId = documentTypeId;
	}

	public void setDocumentType(final String documentType) {
		this.documentType = documentType;
	}

	public void setDocumentName(final String documentName) {
		this.documentName = documentName;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * Lets JPA create an instance before loading a row into it.
	 */
	public DocumentMaster() {
	}

	/**
	 * All Arguments Constructor.
	 */
	public DocumentMaster(final String id, final String documentTypeId, final String documentType,
			final String documentName, final Status status) {
		// All five fields come straight from the arguments, including id and a possibly null
		// status.
		this.id = id;
		this.documentTypeId = documentTypeId;
		this.documentType = documentType;
		this.documentName = documentName;
		this.status = status;
	}
}
