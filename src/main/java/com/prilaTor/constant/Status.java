package com.prilaTor.constant;

/**
 * Eight status values, from INIT and ACTIVE through DELETED, SENT and SUCCESS.
 */
public enum Status {
    INIT,
	LOCK,
	DISABLED,
	ACTIVE,
	INACTIVE,
	DELETED,
	SENT,
	SUCCESS
}
