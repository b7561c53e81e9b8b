package com.ixlera.sdk;

import java.util.HashMap;

/**
 * Receives the SDK-internal events of the collectors it registered with.
 */
public interface EventListener {
    void onEvent(Collector collector, HashMap<String, Object> data);
}
