package com.ixlera.sdk;

import java.util.HashMap;

/**
 * Announces a run of the SDK's periodic job.
 */
public class PeriodicJobEvent extends BaseCollector {
    private static final PeriodicJobEvent instance = new PeriodicJobEvent();

    public static PeriodicJobEvent getInstance() {
        return instance;
    }

    public void run() {
        notifyListeners(new HashMap<>());
    }
}
