package com.ixlera.sdk.event.model;

/**
 * Where an event comes from; getSource() is its wire name.
 */
public enum EventSource {
    MOBILE_APP("MOBILE_APP");

    private final String source;

    EventSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
