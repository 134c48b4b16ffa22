/*
 * Unchecked error for an expired OTP whose message names the OTP and the user. Thrown uncaught in
 * a Spring handler, it yields HTTP 404.
 */
package com.prilaTor.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.NOT_FOUND)
public class OTPExpire extends RuntimeException {
    private String userID;
    private String OTP;

    public OTPExpire(String userID, String OTP) {
        super(String.format("%s OTP is expire for %s", OTP, userID));
        this.userID = userID;
        this.OTP = OTP;
    }
}
