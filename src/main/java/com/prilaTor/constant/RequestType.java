package com.prilaTor.constant;

/**
 * Four categories a request can be filed under.
 */
public enum RequestType {
    BOOKING,
    MEETING,
    PROBLEM,
    GENERAL
}
