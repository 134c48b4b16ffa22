/*
 * Request body for the Email endpoint: a MSG string and an emailID, with Lombok accessors and
 * constructors.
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
public class EmailRequest {
    private String MSG;
    private String emailID;
}
