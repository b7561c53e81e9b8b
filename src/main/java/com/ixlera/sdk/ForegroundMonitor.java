package com.ixlera.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's started activities, so the SDK knows whether the app is in the foreground, and
 * keeps the live activities in the session stack.
 */
public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    private final SessionStack sessionStack;
    private int started;

    public ForegroundMonitor(SessionStack sessionStack) {
        this.sessionStack = sessionStack;
    }

    public synchronized boolean isInForeground() {
        return started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        sessionStack.push(activity);
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (started > 0) started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        sessionStack.remove(activity);
    }
}
