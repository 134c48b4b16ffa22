/*
 * Holds one registration request as a Lombok bean: private String fields, accessors, toString, and
 * empty and all-args constructors.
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
public class NEFTRegistrationRequest {

	/**
	 * The all-args constructor takes these thirteen Strings in declaration order, so reordering
	 * fields shifts values silently.
	 */
	String appId,
	valueDate,
	benName,
	beneAcno,
	beneIfscCode,	
	beneBranch,	
	beneBank,	
	beneMobileno,	
	beneEmailId,	
	beneMmid,	
	reserve3,	
	reserve2,	
	reserve1;	

}
