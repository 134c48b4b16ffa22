/*
 * Method annotation kept at runtime so reflection can read its request and response flags and its
 * service name.
 */
package com.prilaTor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AuditLogs {
	boolean isResponse() default true;
	boolean isRequest() default true;
	String service() default "";
}
