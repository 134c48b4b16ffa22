package com.prilaTor.constant;

/**
 * Direction of a payment entry: credit, debit or discount.
 */
public enum PaymentMode {
    CREDIT,
    DEBIT,
    DISCOUNT
}
