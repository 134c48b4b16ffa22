/*
 * Carries a DocumentMaster's identifiers, names, status and update timestamp as a JSON payload,
 * filled either through the builder and setters or by copying from an entity. Fields left null are
 * omitted when serialized.
 */
package com.prilaTor.modules.masters.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;
import com.prilaTor.modules.masters.model.DocumentMaster;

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
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DocumentMasterDto extends Auditable<String> {

	private String id;

	private String documentTypeId;

	private String documentType;

	private String documentName;

	@Enumerated(EnumType.STRING)
	private Status status = Status.ACTIVE;

	public DocumentMasterDto(DocumentMaster documentMaster) {
		DocumentMasterDtoInit(documentMaster);
	}

	/**
	 * Public, so it can also refresh an existing instance; a null argument throws
	 * NullPointerException at the first getter.
	 */
	public void DocumentMasterDtoInit(DocumentMaster documentMaster) {
		this.id = documentMaster.getId();
		this.documentTypeId = documentMaster.getDocumentTypeId();
		this.documentType = documentMaster.getDocumentType();
		this.status = documentMaster.getStatus();
		this.documentName = documentMaster.getDocumentName();
		this.updatedTs = documentMaster.getUpdatedTs();

	}
}
