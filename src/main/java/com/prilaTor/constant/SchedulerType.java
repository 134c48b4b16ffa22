package com.prilaTor.constant;

/**
 * How often a scheduled job repeats, or ONETIME for once.
 */
public enum SchedulerType {
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
    ONETIME
}
