/*
 * Builds a flat, JSON-ready view of one DocumentsDetails record by copying its scalar fields and
 * replacing the lead reference with that lead's id. The constructor delegates the copying to a
 * public init method, so an existing instance can also be refilled from another entity. When
 * Jackson serializes the object, any null field is left out of the output.
 */
package com.prilaTor.modules.candidate.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.BooleanType;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.candidate.model.DocumentsDetails;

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

@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DocumentsDetailsDto {
	private String id;
	private String leadId;
	private String documentTypeId;
	private String documentName;
	private String document;
	@Enumerated(EnumType.STRING)
	private BooleanType isRequired;
	@Enumerated(EnumType.STRING)
	private BooleanType isUploaded;
	@Enumerated(EnumType.STRING)
	private BooleanType isSynced;
	private String docStatus;
	private String reason;
	private String remark;
	private String documentThumbnail;
	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;
	private String documentIndex;

	public DocumentsDetailsDto(DocumentsDetails documentsDetails) {
		DocumentsDetailsDtoInit(documentsDetails);
	}

	/**
	 * Overwrites every field from the given entity; both the entity and its lead must be non-null,
	 * or this throws a NullPointerException.
	 */
	public void DocumentsDetailsDtoInit(DocumentsDetails documentsDetails) {
		this.id = documentsDetails.getId();
		this.docStatus = documentsDetails.getDocStatus();
		this.document = documentsDetails.getDocument();
		this.documentName = documentsDetails.getDocumentName();
		this.documentTypeId = documentsDetails.getDocumentTypeId();
		this.reason = documentsDetails.getReason();
		this.remark = documentsDetails.getRemark();
		this.status = documentsDetails.getStatus();
		this.isRequired = documentsDetails.getIsRequired();
		this.isSynced = documentsDetails.getIsSynced();
		this.isUploaded = documentsDetails.getIsUploaded();
		this.leadId = documentsDetails.getLeadId().getId();
		this.documentThumbnail = documentsDetails.getDocumentThumbnail();
		this.documentIndex = documentsDetails.getDocumentIndex();
	}

}
