package com.prilaTor.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Thrown when no row matches the given field value; reported as 404 when it escapes a handler.
 */
@ResponseStatus(HttpStatus.NOT_FOUND)
public class ResourceNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ResourceNotFoundException(String resourceName, String fieldName, Object fieldValue) {
		// ("User", "id", "U1") gives the message: User not found with id : 'U1'.
		super(String.format("%s not found with %s : '%s'", resourceName, fieldName, fieldValue));
	}
}
