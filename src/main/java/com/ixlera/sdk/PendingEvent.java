package com.ixlera.sdk;

import java.util.HashMap;

/**
 * An SDK-internal event kept until its listener is ready: its source and data.
 */
public class PendingEvent {
    private final Collector event;
    private final HashMap<String, Object> data;

    public PendingEvent(Collector event, HashMap<String, Object> data) {
        this.event = event;
        this.data = data;
    }

    public Collector getEvent() {
        return event;
    }

    public HashMap<String, Object> getData() {
        return data;
    }
}
