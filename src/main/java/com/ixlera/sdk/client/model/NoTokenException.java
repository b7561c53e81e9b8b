package com.ixlera.sdk.client.model;

/**
 * Thrown when a call needs the client's token and none is stored.
 */
public class NoTokenException extends Exception {
    public NoTokenException(String message) {
        super(message);
    }
}
