/*
 * OTP payload that holds a reference id, an id and a status, and that Jackson serialises without
 * its null fields.
 */
package com.prilaTor.modules.auth.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.UserOTP;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(Include.NON_NULL)
@Builder
public class UserOTPDto {

	private Long referenceId;

	private String id;

	private Status status;

	/**
	 * Takes only id and status from the entity. referenceId stays null unless it is set through
	 * the builder, the setter or the all-args constructor.
	 */
	public UserOTPDto(UserOTP userOTP) {
		this.id = userOTP.getId();
		this.status = userOTP.getStatus();
	}
}
