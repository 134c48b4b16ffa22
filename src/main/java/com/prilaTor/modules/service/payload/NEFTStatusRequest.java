/*
 * Holds the three String fields of a status request as a Lombok bean; isShedularExecuted is a
 * String, so its getter is getIsShedularExecuted.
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
public class NEFTStatusRequest {

	String appId,
	CustRefNo,
	isShedularExecuted;

}
