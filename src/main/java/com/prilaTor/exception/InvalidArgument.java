package com.prilaTor.exception;

/**
 * Thrown when a request body lacks a value the service needs.
 */
public class InvalidArgument extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so services can throw it without declaring it.
	 */
	public InvalidArgument(String message) {
		super(message);
	}
}
