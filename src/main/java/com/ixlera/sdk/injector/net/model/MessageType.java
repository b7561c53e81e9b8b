package com.ixlera.sdk.injector.net.model;

/**
 * How an Ixlera push's content is made: static or dynamic (generated for the client).
 */
public enum MessageType {
    STATIC_CONTENT("static-content"), DYNAMIC_CONTENT("dynamic-content"), UNKNOWN("unknown");

    private final String type;

    MessageType(String type) {
        this.type = type;
    }

    public static MessageType getByType(String type) {
        for (MessageType value : values()) {
            if (value.type.equals(type)) return value;
        }
        return UNKNOWN;
    }
}
