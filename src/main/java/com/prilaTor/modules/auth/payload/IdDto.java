package com.prilaTor.modules.auth.payload;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Request body of the get-by-id endpoints.
 */
@Setter
@Getter
@ToString
public class IdDto {

	/**
	 * No validation here: a missing id arrives as null.
	 */
	private String id;
}
