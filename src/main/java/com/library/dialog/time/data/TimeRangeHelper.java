/*
 * Answers the lowest and highest value each picker field may take, given the fields above it. A
 * bound tightens to the configured start or end only when every higher field equals that date, as
 * checked by matches; otherwise the field's natural range applies. With no start the first year is
 * 2015, and with no end the last year is 50 years after the first.
 */
package com.library.dialog.time.data;

import com.library.dialog.picker.config.PickerConfig;

import java.util.Calendar;

/**
 * 对日期范围对象进行处理
 */
@SuppressWarnings("WeakerAccess")
public class TimeRangeHelper {

    PickerConfig config;
    TimeFields startDate;
    TimeFields endDate;
    boolean startUnset, endUnset;

    /**
     * The start and end references and their unset flags are read once here, while getSelected
     * reads the config on every call.
     */
    public TimeRangeHelper(PickerConfig config) {
        this.config = config;

        startDate = config.startDate;
        endDate = config.endDate;
        startUnset = startDate.isUnset();
        endUnset = endDate.isUnset();
    }

    public TimeFields getSelected() {
        return config.selectedDate;
    }
    // 获取最大的时间
    public int getMaxDay(int year, int month) {
        // Outside the end month the day count comes from the calendar: year 2024, month 2 gives
        // 29.
        if (endUnset || !matches(endDate, year, month)) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // Day 1 is set before the month so that a current day such as the 31st cannot roll the
            // date into the following month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month - 1);
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        return endDate.day;
    }
    public int getMaxHour(int year, int month, int day) {
        if (endUnset || !matches(endDate, year, month, day)) {
            return 23;
        }
        return endDate.hour;
    }
    public int getMaxMinute(int year, int month, int day, int hour) {
        if (endUnset || !matches(endDate, year, month, day, hour)) {
            return 59;
        }
        return endDate.minute;
    }
    public int getMaxMonth(int year) {
        if (endUnset || !matches(endDate, year)) {
            return 12;
        }
        return endDate.month;
    }
    public int getMaxYear() {
        if (endUnset) {
            return getMinYear() + 50;
        }
        return endDate.year;
    }
    // 获取最小的时间
    public int getMinDay(int year, int month) {
        if (startUnset || !matches(startDate, year, month)) {
            return 1;
        }
        return startDate.day;
    }
    public int getMinHour(int year, int month, int day) {
        if (startUnset || !matches(startDate, year, month, day)) {
            return 0;
        }
        return startDate.hour;
    }
    public int getMinMinute(int year, int month, int day, int hour) {
        if (startUnset || !matches(startDate, year, month, day, hour)) {
            return 0;
        }
        return startDate.minute;
    }
    public int getMinMonth(int year) {
        if (startUnset || !matches(startDate, year)) {
            return 1;
        }
        return startDate.month;
    }
    public int getMinYear() {
        if (startUnset) {
            return 2015;
        }
        return startDate.year;
    }

    public boolean isStartDay(int year, int month, int day) {
        return matches(startDate, year, month, day);
    }
    public boolean isStartHour(int year, int month, int day, int hour) {
        return matches(startDate, year, month, day, hour);
    }
    public boolean isStartMonth(int year, int month) {
        return matches(startDate, year, month);
    }
    public boolean isStartYear(int year) {
        return matches(startDate, year);
    }

    /**
     * Compares a prefix of year, month, day and hour, as many fields as are passed; matches(d,
     * 2020, 3) checks only year and month, and any count other than 1 to 4 returns false.
     */
    public boolean matches(TimeFields date, int...field) {
        switch (field.length) {
            case 1:
                return date.year == field[0];
            case 2:
                return date.year == field[0] && date.month == field[1];
            case 3:
                return date.year == field[0] && date.month == field[1] && date.day == field[2];
            case 4:
                return date.year == field[0] && date.month == field[1]
                        && date.day == field[2] && date.hour == field[3];
        }
        return false;
    }
}
