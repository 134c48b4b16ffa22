/*
 * Key, value and type of one template, built from a Templates entity or through the Lombok
 * constructors.
 */
package com.prilaTor.modules.auth.payload;

import com.prilaTor.constant.TemplateType;
import com.prilaTor.modules.auth.model.Templates;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TemplatesDto {

	/**
	 * Bean Validation rejects a null, empty or whitespace-only key or value when this DTO is
	 * validated.
	 */
	@NotBlank
	private String key;
	@NotBlank
	private String value;
	private TemplateType type;

	public TemplatesDto(Templates template) {
		key = template.getKey();
		value = template.getValue();
		type = template.getType();
	}

}
