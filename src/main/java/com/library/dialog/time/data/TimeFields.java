/*
 * Splits a millisecond timestamp into year, 1-based month, day, 24-hour hour and minute in the
 * default time zone, or marks the object unset when the timestamp is 0.
 */
package com.library.dialog.time.data;

import java.util.Calendar;

/**
 * 时间值对象
 *
 */

public class TimeFields {

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    private boolean unset;

    public TimeFields(long timestamp) {
        setFromMillis(timestamp);
    }

    public boolean isUnset() {
        return unset;
    }

    public void setFromMillis(long timestamp) {
        // Zero means unset; the fields keep their previous values, which are 0 for a new object.
        if (timestamp == 0) {
            unset = true;
            return;
        }

        unset = false;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(timestamp);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }
}
