/*
 * Holds the MSG and MOB strings as a Lombok bean; with uppercase names the generated accessors are
 * getMSG, setMSG, getMOB and setMOB.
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
public class SMSRequest {

	String MSG,
	MOB;

}
