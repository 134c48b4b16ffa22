/*
 * Yes/no flag held as an enum, with values Y and N.
 */
package com.prilaTor.constant;

public enum BooleanType {
    Y,
    N
}
