/*
 * Same shape as UpdateTenantRequest: a single Long tenant, required non-null when validated.
 */
package com.prilaTor.modules.auth.payload.request;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class setTenantRequest {
	@NotNull
	private Long tenant;
}
