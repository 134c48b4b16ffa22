/*
 * Carries a setting's key, value and description to and from the API, without the database id.
 */
package com.prilaTor.modules.auth.payload;

import com.prilaTor.modules.auth.model.Configurations;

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
public class ConfigurationsDto {

	/**
	 * Enforced only where the request body is validated; a blank or missing key or value is then
	 * refused.
	 */
	@NotBlank
	private String key;

	@NotBlank
	private String value;

	private String description;

	public ConfigurationsDto(Configurations configuration) {
		key = configuration.getKey();
		value = configuration.getValue();
		description = configuration.getDescription();
	}
}
