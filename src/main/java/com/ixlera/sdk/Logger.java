package com.ixlera.sdk;

import android.util.Log;

/**
 * The SDK's log: warnings and errors always, debug lines only in the SDK's debug mode. The tag is
 * a name or the object that logs.
 */
public final class Logger {
    private Logger() {
    }

    private static String tag(Object tag) {
        return tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
    }

    public static void debug(Object tag, String message) {
        if (LoggerConfigurator.isDebugMode()) Log.d(tag(tag), message);
    }

    public static void warn(Object tag, String message) {
        Log.w(tag(tag), message);
    }

    public static void error(Object tag, String message) {
        Log.e(tag(tag), message);
    }

    public static void logWarning(String tag, String message) {
        warn(tag, message);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }
}
