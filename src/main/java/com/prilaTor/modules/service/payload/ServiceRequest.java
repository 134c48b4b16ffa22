/*
 * Wraps a single NSDLRequest in the field REQ, whose Lombok accessors are getREQ and setREQ; a new
 * empty instance leaves REQ null.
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
public class ServiceRequest {

	NSDLRequest REQ;
	
}
