package com.prilaTor.constant;

/**
 * Lead stages; codes ending in REJ mark a rejection and the other codes mark progress steps.
 */
public enum Stages {
    /*============status for lead===================*/

    TBC,        // To be contact
    LIP,        // In progress
    LPEDP,       // Personal details
    LCDP,       // Contact Details
    LFDP,       // Family Details
    LEDP,       // Education Details
    LPRDP,      // Profession Details
    LADP,       // Address Details
    LDUP,       // Documents upload
    LP100P,     // P100
    LPTP,       // Pre Training
    LPP,        // Probashi Certificate
    LDOPSP,     // DOPS Screening
    PAIP,       // Panalist Interview Panding
    PAIW,       // Panalist Interview Witheld
    FIIP,       // Final Interview Panding
    FIIW,       // Final Interview Witheld
    REDP,       // Registration Details
    URNP,       // URN Pushed
    TRAINP,     // Training
    EXAMP,      // Exam
    AGP,        // Agency Placement
    LREJ,       // Lead Rejected
    RREJ,       // Recommended rejected
    PAREJ,      // Panalist Rejected
    /**
     * FIREJ, BMREJ and CPP carry no description in this file.
     */
    FIREJ,
    BMREJ,
    CPP
}
