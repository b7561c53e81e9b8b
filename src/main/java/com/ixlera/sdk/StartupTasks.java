package com.ixlera.sdk;

import java.util.HashMap;

/**
 * Announces that the SDK finished its initialization, so that modules waiting for it start work.
 */
public class StartupTasks extends BaseCollector {
    private static final StartupTasks instance = new StartupTasks();

    public static StartupTasks getInstance() {
        return instance;
    }

    public void run() {
        notifyListeners(new HashMap<>());
    }
}
