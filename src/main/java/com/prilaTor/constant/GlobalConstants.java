/*
 * Integer codes for user roles, contact channels and OTP outcomes, plus the admin role's display
 * name.
 */
package com.prilaTor.constant;

public class GlobalConstants {

    
	public static final int ROLE_USER = 1;
	public static final int ROLE_ADMIN = 2;
	public static final String ROLE_ADMIN_STR = "Admin";
	
	public static final int Mobile = 1;
	public static final int Mail = 2;
	public static final int MobileAndMail = 3;
	public static final int OTPFailed = 4;
	public static final int OTPSuccess = 5;
}
