/*
 * Query condition from a request body, holding a key, a criteria and a value, and optionally
 * nesting further conditions.
 */
package com.prilaTor.modules.auth.payload.request;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class Condition {
	@NotNull
	private String key = "";
	
	@NotNull
	private String criteria = "";
	
	@NotNull
	private Object value;
	
	private Boolean isGroup = false;
	
	private String groupCondition = "and";
	
	/**
	 * Package-private, unlike the other fields; Lombok's class-level annotations still generate
	 * its accessors.
	 */
	List<Condition> groupConditions;
}
