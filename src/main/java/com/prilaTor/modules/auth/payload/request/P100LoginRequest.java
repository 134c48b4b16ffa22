/*
 * Request body for P100LoginService.p100Login, with lead id, password, mobile number, email id and
 * service name and no validation constraints.
 */
package com.prilaTor.modules.auth.payload.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class P100LoginRequest {
    private String leadId;
    private String password;
    private String mobileNo;
    private String emailId;
    private String serviceName;
}
