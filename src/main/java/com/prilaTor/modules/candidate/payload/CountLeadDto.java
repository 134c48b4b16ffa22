/*
 * Holds a single long count, made public by FieldDefaults, with Lombok also generating its getter,
 * setter, constructors and toString.
 */
package com.prilaTor.modules.candidate.payload;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@FieldDefaults(level = AccessLevel.PUBLIC)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class CountLeadDto {

	public long leadtbc;

}
