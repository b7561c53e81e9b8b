/*
 * Gson adapter that turns Date values into UTC ISO-8601 text and back. write always emits the
 * millisecond pattern. read tries that pattern first and falls back to the seconds-only one, so
 * both shapes parse. A JSON null maps to a null Date in both directions.
 */
package com.ixlera.sdk.core.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes and reads dates as UTC ISO-8601 text with milliseconds, like 2024-05-01T10:00:00.000Z;
 * reads them without milliseconds too.
 */
public class UtcDateTypeAdapter extends TypeAdapter<Date> {

    /**
     * A new formatter is built on each call because SimpleDateFormat keeps mutable state and is
     * not thread-safe; Locale.US keeps the digits ASCII whatever the device locale is.
     */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Fixing the zone to UTC is what makes the literal 'Z' in the patterns true; otherwise the
        // device's zone would be used.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    @Override
    public void write(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            out.value(format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            // For example, "2024-05-01T10:00:00Z" fails here because it has no ".SSS" part, and
            // the fallback below takes it.
            return format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(text);
        } catch (ParseException e) {
            try {
                return format("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(text);
            } catch (ParseException e2) {
                // Text that matches neither pattern fails the read, with the offending text in the
                // message.
                throw new IOException("Not a UTC date: " + text, e2);
            }
        }
    }
}
