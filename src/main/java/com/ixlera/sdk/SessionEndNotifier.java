/*
 * A singleton collector that sends its listeners a fresh map on each call. The map holds only the
 * end reason, which may be null.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;

import java.util.HashMap;

/**
 * Announces the end of a client's session with its reason under REASON_KEY.
 */
public class SessionEndNotifier extends BaseCollector {
    /**
     * Listeners read the reason back under this key. The value is the enum itself, not its name.
     */
    public static final String REASON_KEY = "REASON_KEY";
    private static final SessionEndNotifier instance = new SessionEndNotifier();

    public static SessionEndNotifier getInstance() {
        return instance;
    }

    public void notifySessionEnd(ClientSessionEndReason reason) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(REASON_KEY, reason);
        notifyListeners(data);
    }
}
