package com.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers; patterns are SimpleDateFormat patterns such as "yyyy年MM月".
 */
public class DateUtils {

    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The time in millis that text stands for. */
    public static long parseDate(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(text + " does not match " + pattern, e);
        }
    }

    /** Now, cut down to what pattern shows: "yyyy年MM月" gives the first of this month at 0:00. */
    public static Date getDate(String pattern) {
        return new Date(parseDate(pattern, format(pattern, System.currentTimeMillis())));
    }

    /** date moved on by the given years, months and days (negative values move back). */
    public static Date getLastMonth(Date date, int years, int months, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        calendar.add(Calendar.MONTH, months);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** {@link #getLastMonth} for a date given as text in pattern. */
    public static Date getLastMonthOf(String pattern, String text, int years, int months, int days) {
        return getLastMonth(new Date(parseDate(pattern, text)), years, months, days);
    }

    public static int getDaysInMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** How many cells come before date in a week row that starts on Sunday. */
    public static int getWeekOffset(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }
}
