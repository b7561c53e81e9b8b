package com.ixlera.sdk;

/**
 * Announces the start of a client session to its listeners.
 */
public class SessionCollector extends BaseCollector {
    private static final SessionCollector instance = new SessionCollector();

    public static SessionCollector getInstance() {
        return instance;
    }
}
