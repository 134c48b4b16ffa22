package com.prilaTor.constant;

/**
 * Six payment instruments a payment can be recorded with.
 */
public enum PaymentType {
    CASH,
    CHECK,
    ONLINE,
    PAYTM,
    PHONEPAY,
    DD
}
