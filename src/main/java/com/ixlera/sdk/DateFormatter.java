package com.ixlera.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats a date as ISO-8601 with milliseconds and offset in a given time zone.
 */
public class DateFormatter {
    private final Date date;

    public DateFormatter(Date date) {
        this.date = date;
    }

    public String format(TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        format.setTimeZone(timeZone);
        return format.format(date);
    }
}
