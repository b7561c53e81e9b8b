/*
 * A singleton that notifies its BaseCollector listeners with a new, empty map each time clean is
 * called.
 */
package com.ixlera.sdk;

import java.util.HashMap;

/**
 * Announces that the stored session was cleaned.
 */
public class SessionCleaner extends BaseCollector {
    private static final SessionCleaner instance = new SessionCleaner();

    public static SessionCleaner getInstance() {
        return instance;
    }

    public void clean() {
        notifyListeners(new HashMap<>());
    }
}
