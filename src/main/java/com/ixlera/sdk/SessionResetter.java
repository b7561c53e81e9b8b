package com.ixlera.sdk;

/**
 * Drops the cached session sign-in, so the next call signs the changed client in afresh.
 */
public class SessionResetter {

    public void reset() {
        SessionManager2.updateCachedSession(SessionManager2.getInstance(), null);
    }
}
