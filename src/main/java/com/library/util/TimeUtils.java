package com.library.util;

public class TimeUtils {

    /** The time from start to end (millis) as {days, hours, minutes, seconds}. */
    public static long[] getTimeDifference(long start, long end) {
        long seconds = (end - start) / 1000;
        return new long[]{seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60};
    }
}
