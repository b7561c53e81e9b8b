package com.ixlera.sdk.core.types.model;

/**
 * Settings given when the SDK starts or its api key changes: the request validation salt.
 */
public class InitializationConfig {
    private String salt;

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }
}
