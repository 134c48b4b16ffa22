/*
 * Holds one document record attached to a lead, mapped by JPA to tbl_document_details, with the
 * file content and thumbnail stored as large text fields and flags for whether the document is
 * required, uploaded and synced. Many records can point at the same lead through the lazy
 * many-to-one link. documentsDetailsSave copies an incoming DocumentsDetailsDto onto an instance,
 * while the lead and documentType are set separately through setters or the full constructor. The
 * entity listener lets Spring Data auditing fill the audit fields inherited from Auditable when
 * the entity is persisted or updated.
 */
package com.prilaTor.modules.candidate.model;

import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.candidate.payload.DocumentsDetailsDto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "tbl_document_details")
@EntityListeners(AuditingEntityListener.class)
public class DocumentsDetails extends Auditable<String> {

	/**
	 * The id comes from the IdGenerator strategy with prefix DD and %08d formatting, which
	 * zero-pads a number to at least eight digits, so 42 becomes 00000042; two prefix characters
	 * plus eight digits fill the 10-character column exactly.
	 */
	@Id
	@GeneratedValue(
			strategy = GenerationType.SEQUENCE, 
			generator = "document_seq"
			)
	@GenericGenerator(
			name = "document_seq", 
			strategy = "com.prilaTor.config.IdGenerator", 
			parameters = {
					@Parameter(name = "increment_size", value = "1"), 
					@Parameter(name = "valuePrefix", value = "DD"), 
					@Parameter(name = "numberFormat", value = "%08d") 
					})
	@Column(length = 10)
	private String id;

	/**
	 * Lazy fetching means the lead may only be loaded when it is first accessed, so reading it
	 * after the persistence context has closed can fail. optional=false together with
	 * nullable=false means a lead must be set before the row is inserted.
	 */
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	@JoinColumn(name = "lead_id", nullable = false)
	private Leads leadId;

	@Column(length = 10)
	private String documentTypeId;

	@Column(length = 100)
	private String documentName;

	@Column(length = 50)
	private String documentType;

	@Column
	@Lob
	private String document;

	@Column
	@Lob
	private String documentThumbnail;

	@Column(length = 10)
	private String documentIndex;

	/**
	 * EnumType.STRING writes the constant's name, so this one-character column only holds
	 * constants whose names are a single letter; the same applies to the two flags below.
	 */
	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isRequired;// Y/N

	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isUploaded;// Y/N

	@Column(length = 1)
	@Enumerated(EnumType.STRING)
	private BooleanType isSynced;// Y/N

	@Column(length = 20)
	private String docStatus;

	@Column(length = 100)
	private String reason;
	
	@Column(length = 500)
	private String remark;
	
	/**
	 * New instances start as ACTIVE, but documentsDetailsSave and the full constructor both
	 * overwrite this with whatever value they are given, including null.
	 */
	@Enumerated(EnumType.STRING)
	@Column(length = 20)
	private Status status = Status.ACTIVE;

	/**
	 * Overwrites twelve fields from the DTO, including any nulls it holds, and leaves id, leadId
	 * and documentType untouched, so an updated stored record keeps its identity and its lead.
	 * Returns this, so the call can be chained.
	 */
	public DocumentsDetails documentsDetailsSave(DocumentsDetailsDto documentsDetailsDto){
	
		this.docStatus 				= documentsDetailsDto.getDocStatus();
		this.document 				= documentsDetailsDto.getDocument();
		this.documentName 			= documentsDetailsDto.getDocumentName();
		this.documentTypeId 		= documentsDetailsDto.getDocumentTypeId();
		this.reason 				= documentsDetailsDto.getReason();
		this.remark 				= documentsDetailsDto.getRemark();
		this.status 				= documentsDetailsDto.getStatus();
		this.isRequired 			= documentsDetailsDto.getIsRequired();
		this.isSynced 				= documentsDetailsDto.getIsSynced();
		this.isUploaded 			= documentsDetailsDto.getIsUploaded();
		this.documentThumbnail 		= documentsDetailsDto.getDocumentThumbnail();
		this.documentIndex 			= documentsDetailsDto.getDocumentIndex();
			
		
		return this;
	
	}

	public String getId() {
		return this.id;
	}

	public Leads getLeadId() {
		return this.leadId;
	}

	public String getDocumentTypeId() {
		return this.documentTypeId;
	}

	public String getDocumentName() {
		return this.documentName;
	}

	public String getDocumentType() {
		return this.documentType;
	}

	public String getDocument() {
		return this.document;
	}

	public String getDocumentThumbnail() {
		return this.documentThumbnail;
	}

	public String getDocumentIndex() {
		return this.documentIndex;
	}

	public BooleanType getIsRequired() {
		return this.isRequired;
	}

	public BooleanType getIsUploaded() {
		return this.isUploaded;
	}

	public BooleanType getIsSynced() {
		return this.isSynced;
	}

	public String getDocStatus() {
		return this.docStatus;
	}

	public String getReason() {
		return this.reason;
	}

	public String getRemark() {
		return this.remark;
	}

	public Status getStatus() {
		return this.status;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setLeadId(final Leads leadId) {
		this.leadId = leadId;
	}

	public void setDocumentTypeId(final String documentTypeId) {
		this.documentTypeId = documentTypeId;
	}

	public void setDocumentName(final String documentName) {
		this.documentName = documentName;
	}

	public void setDocumentType(final String documentType) {
		this.documentType = documentType;
	}

	public void setDocument(final String document) {
		this.document = document;
	}

	public void setDocumentThumbnail(final String documentThumbnail) {
		this.documentThumbnail = documentThumbnail;
	}

	public void setDocumentIndex(final String documentIndex) {
		this.documentIndex = documentIndex;
	}

	public void setIsRequired(final BooleanType isRequired) {
		this.isRequired = isRequired;
	}

	public void setIsUploaded(final BooleanType isUploaded) {
		this.isUploaded = isUploaded;
	}

	public void setIsSynced(final BooleanType isSynced) {
		this.isSynced = isSynced;
	}

	public void setDocStatus(final String docStatus) {
		this.docStatus = docStatus;
	}

	public void setReason(final String reason) {
		this.reason = reason;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public DocumentsDetails() {
		super();
	}

	/**
	 * Sets every field directly, including id; status takes the given value rather than the ACTIVE
	 * default.
	 */
	public DocumentsDetails(final String id, final Leads leadId, final String documentTypeId, final String documentName, final String documentType, final String document, final String documentThumbnail, final String documentIndex, final BooleanType isRequired, final BooleanType isUploaded, final BooleanType isSynced, final String docStatus, final String reason, final String remark, final Status status) {
		super();
		this.id = id;
		this.leadId = leadId;
		this.documentTypeId = documentTypeId;
		this.documentName = documentName;
		this.documentType = documentType;
		this.document = document;
		this.documentThumbnail = documentThumbnail;
		this.documentIndex = documentIndex;
		this.isRequired = isRequired;
		this.isUploaded = isUploaded;
		this.isSynced = isSynced;
		this.docStatus = docStatus;
		this.reason = reason;
		this.remark = remark;
		this.status = status;
	}
	
	
}
