package com.ixlera.sdk;

import java.util.Date;

/**
 * Event time helpers: the current date, and a date one millisecond later.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static Date increment(Date date) {
        return new Date(date.getTime() + 1);
    }
}
