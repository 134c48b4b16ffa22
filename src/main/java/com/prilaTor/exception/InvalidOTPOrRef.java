/*
 * Unchecked error for a non-matching OTP. Its message names the OTP and the user, and if it is
 * thrown uncaught in a Spring handler the response is HTTP 404.
 */
package com.prilaTor.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.NOT_FOUND)
public class InvalidOTPOrRef extends RuntimeException {
    private String userID;
    private String OTP;

    public InvalidOTPOrRef(String userID, String OTP) {
        super(String.format("%s is not valid OTP for %s", OTP, userID));
        this.userID = userID;
        this.OTP = OTP;
    }
}
