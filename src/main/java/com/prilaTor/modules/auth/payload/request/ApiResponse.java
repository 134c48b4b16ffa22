package com.prilaTor.modules.auth.payload.request;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The envelope every endpoint answers with: a code, a success flag, a message and the data.
 */
@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ApiResponse {

	private int code;
	private boolean success;
	private String message;
	/**
	 * Any value; a Stream here is collected by the audit aspect before it is written.
	 */
	private Object data;
}
