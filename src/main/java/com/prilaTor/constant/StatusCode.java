/*
 * Numeric application codes placed in API responses next to the HTTP status.
 */
package com.prilaTor.constant;

public class StatusCode {

    public static final int INVALID_USER = 100;

    public static final int INVALID_CREDENTIAL = 101;
    public static final int RESOURCE_NOT_FOUND = 102;
    public static final int RESOURCE_EXIST = 103;
    public static final int INVALID_ARGUMENT = 104;
    public static final int UNEXPECTED_ERROR = 105;
    public static final int DEPENDANCY_EXIST = 106;
    public static final int VOTING_NOT_STARTED = 107;

    /**
     * Both equal 103, the value of RESOURCE_EXIST, so all three compare equal as numbers.
     */
    public static final int INVALID_ARGUMENT1 = 103;
    public static final int INVALID_ARGUMENT11 = 103;
}
