package com.ixlera.sdk;

/**
 * Schedules the SDK's periodic job when the SDK starts.
 */
public class StartupTracker {

    public void start() {
        new EventWorkersManager().scheduleTokenRefresh();
    }
}
