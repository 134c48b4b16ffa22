package com.prilaTor.constant;

/**
 * The five role names, each kept exactly as spelled here.
 */
public enum RolesConstant {
    LEADER,
    PANALIST,
    FINAL_INTERVIEWER,
    REMO,
    BRANCH_MANAGER
}
