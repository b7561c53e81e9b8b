package com.ixlera.sdk.client.model;

/**
 * Thrown when a call needs the client's token and the session holds none.
 */
public class NoTokenException extends Exception {
    public NoTokenException() {
        super("No token is stored for the client session");
    }
}
