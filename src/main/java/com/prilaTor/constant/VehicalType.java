package com.prilaTor.constant;

/**
 * Four vehicle kinds: CAR, BYKE, SCOOTER and BYCYCLE.
 */
public enum VehicalType {
    CAR,
    BYKE,
    SCOOTER,
    BYCYCLE
}
