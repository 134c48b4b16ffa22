/*
 * Carries a lead identifier and the list of document detail payloads attached to it, with
 * Lombok-generated accessors and constructors.
 */
package com.prilaTor.modules.candidate.payload;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class AddDocumentsDto {
	
	private String leadId;

	private List<DocumentsDetailsDto> documentsDetailsDto;

}
