/*
 * Wraps a client uuid and serialises it as a one-entry map under "uuid"; instances are made only
 * through the from factory.
 */
package com.ixlera.sdk.event.model;

import java.util.HashMap;

/**
 * The client part of an event: the client's uuid.
 */
public class EventClient {
    private final String uuid;

    private EventClient(String uuid) {
        this.uuid = uuid;
    }

    public static EventClient from(String uuid) {
        return new EventClient(uuid);
    }

    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        // A null uuid is stored as a null value, since HashMap accepts null values.
        map.put("uuid", uuid);
        return map;
    }
}
