package com.library.dialog.time.data;

/**
 * Date & Time picker types.
 */
public enum Type {
    /**
     * Select year, month, day, hour, minute
     */
    ALL,
    /**
     * Select year
     */
    YEAR,
    /**
     * Select Year and month
     */
    YEAR_MONTH,
    /**
     * Select year, month, day
     */
    YEAR_MONTH_DAY,
    /**
     * Select year, month, day, hour
     */
    YEAR_MONTH_DAY_HOUR,
    /**
     * Select month, day, hour, minute
     */
    MONTH_DAY_HOUR_MIN,
    /**
     * Select day, hour, minute
     */
    DAY_HOUR_MIN,
    /**
     * Select hour, minute
     */
    HOURS_MIN
}
