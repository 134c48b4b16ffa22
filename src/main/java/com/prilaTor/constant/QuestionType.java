package com.prilaTor.constant;

/**
 * Four input kinds a question can be answered with.
 */
public enum QuestionType {
    RADIO,
    CHECKBOX,
    TEXT,
    DROPDOWN
}
