package com.ixlera.sdk;

/**
 * Default uncaught exception handler: logs the crash, then hands it to the handler it replaced.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logger.error("IxleraCrash", String.valueOf(throwable));
        if (previous != null) previous.uncaughtException(thread, throwable);
    }
}
