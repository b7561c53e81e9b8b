package com.ixlera.sdk;

import android.util.Log;

/**
 * The SDK's debug mode and its "Ixlera" log: info and log lines only in debug mode, errors always.
 */
public final class LoggerConfigurator {
    private static final String TAG = "Ixlera";
    private static volatile boolean debugMode;

    private LoggerConfigurator() {
    }

    public static void setDebugMode(boolean debugMode) {
        LoggerConfigurator.debugMode = debugMode;
    }

    static boolean isDebugMode() {
        return debugMode;
    }

    public static void info(String message) {
        if (debugMode) Log.i(TAG, message);
    }

    public static void log(String message) {
        if (debugMode) Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
