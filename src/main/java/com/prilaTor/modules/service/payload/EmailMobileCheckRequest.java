/*
 * Request body for the EmailMobileCheck endpoint, carrying a mobileNumber and an emailId with
 * Lombok accessors and constructors.
 */
package com.prilaTor.modules.service.payload;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class EmailMobileCheckRequest {
	private String mobileNumber;
	private String emailId;
	
	

}
