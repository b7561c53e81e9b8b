package com.ixlera.sdk.client.model.client;

import java.util.HashMap;

/**
 * Custom client attributes, name to value, sent with sign-in and account updates.
 */
public class Attributes {
    private final HashMap<String, String> properties = new HashMap<>();

    public HashMap<String, String> getProperties() {
        return properties;
    }
}
