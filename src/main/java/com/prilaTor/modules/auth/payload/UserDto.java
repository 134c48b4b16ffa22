/*
 * User payload that Jackson serialises without its null fields and Bean Validation checks through
 * the field annotations. It can be built with the Lombok builder, with the constructors, or from a
 * User entity.
 */
package com.prilaTor.modules.auth.payload;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.prilaTor.constant.RolesConstant;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.User;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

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
public class UserDto {

	private String id;

	@NotBlank
	private String name;

	@NotNull
	@Pattern(regexp = "^[0-9]{10}", message = "length must be 10")
	private String mobileNumber;

	private String email;

	@Enumerated(EnumType.STRING)
	protected Status status = Status.ACTIVE;

	@NotNull
	@Enumerated(EnumType.STRING)
	private RolesConstant role;

	private String notificationId;

	private int failedAttemptLogin = 0;

	/**
	 * Name takes only the first name, whatever the entity holds.
	 */
	public UserDto(User user) {
		this.id = user.getId();
		this.name = user.getFirstName();
		this.mobileNumber = user.getMobileNo();
		this.email = user.getEmailId();
		this.notificationId = user.getNotificationId();
		this.failedAttemptLogin = user.getFailedAttemptLogin();
		this.role = user.getRole();
		// The entity's status overwrites the ACTIVE initialiser, so a null status on the entity
		// leaves this field null.
		this.status = user.getStatus();
	}

}
