package com.prilaTor.constant;

/**
 * Whether a penalty is a fixed amount or a fixed rate.
 */
public enum PenaltyType {
    FixedAmount,
    FixedRate
}
