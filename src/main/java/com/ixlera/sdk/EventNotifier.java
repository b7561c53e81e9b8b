package com.ixlera.sdk;

import java.util.HashMap;

/**
 * Announces that a batch of tracked events reached the backend.
 */
public class EventNotifier extends BaseCollector {
    private static final EventNotifier instance = new EventNotifier();

    public static EventNotifier getInstance() {
        return instance;
    }

    public void notifySent() {
        notifyListeners(new HashMap<>());
    }
}
