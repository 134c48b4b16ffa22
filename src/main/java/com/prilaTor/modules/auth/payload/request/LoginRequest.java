/*
 * Login request body where bean validation requires a non-blank username and password, while the
 * notification, device, OS and browser fields are optional.
 */
package com.prilaTor.modules.auth.payload.request;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class LoginRequest {
	@NotBlank
	private String username;

	@NotBlank
	private String password;
	
    private String notificationId;
    
    private String deviceInfo;
    
    private String OS;
    
    private String browserInfo;
}
