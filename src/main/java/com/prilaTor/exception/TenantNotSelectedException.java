/*
 * Unchecked exception with a message and an optional cause. When it escapes a Spring request
 * handler, the response status is 404.
 */
package com.prilaTor.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.NOT_FOUND)
public class TenantNotSelectedException extends RuntimeException{
	
	private static final long serialVersionUID = 1L;

	public TenantNotSelectedException(String message) {
        super(message);
        
    }
	public TenantNotSelectedException(String message, Throwable cause) {
        super(message, cause);
    }
   
}
