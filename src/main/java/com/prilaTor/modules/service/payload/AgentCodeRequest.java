/*
 * Request body for the AgentDetails endpoint: one agentCode string with Lombok accessors and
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
public class AgentCodeRequest {
    private String agentCode;
}
