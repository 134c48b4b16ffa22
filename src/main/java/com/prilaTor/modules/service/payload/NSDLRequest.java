/*
 * Holds the agentCode and PAN strings of a request as a Lombok bean; ServiceRequest nests one
 * instance under its REQ field.
 */
package com.prilaTor.modules.service.payload;

import static lombok.AccessLevel.PRIVATE;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@ToString
@NoArgsConstructor
@FieldDefaults(level = PRIVATE)
@AllArgsConstructor
public class NSDLRequest {

	String agentCode,
	PAN;
	
}
