package com.ixlera.sdk;

import android.app.Application;
import android.content.Context;

import com.ixlera.sdk.core.Ixlera;

/**
 * The SDK's app-wide watchers: the foreground monitor and the stack of live activities, registered
 * with the application the first time they are asked for.
 */
public final class IxleraCore {
    private static SessionStack sessionStack;
    private static ForegroundMonitor foregroundMonitor;

    private IxleraCore() {
    }

    private static synchronized void ensureStarted() {
        if (foregroundMonitor != null) return;
        Context context = Ixlera.getApplicationContext();
        start(context instanceof Application ? (Application) context : null);
    }

    static synchronized void start(Application application) {
        if (foregroundMonitor != null) return;
        sessionStack = new SessionStack();
        foregroundMonitor = new ForegroundMonitor(sessionStack);
        if (application != null) application.registerActivityLifecycleCallbacks(foregroundMonitor);
    }

    public static ForegroundMonitor getForegroundMonitor() {
        ensureStarted();
        return foregroundMonitor;
    }

    public static SessionStack getSessionStack() {
        ensureStarted();
        return sessionStack;
    }
}
