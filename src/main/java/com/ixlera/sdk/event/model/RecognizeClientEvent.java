package com.ixlera.sdk.event.model;

import com.ixlera.sdk.event.Event;

import java.util.HashMap;

/**
 * Tells the backend who an anonymous client is: the email, custom id and properties given.
 */
public class RecognizeClientEvent extends Event {

    public RecognizeClientEvent(HashMap<String, Object> customValues) {
        super("interaction", "client.recognize", "client.recognize", customValues);
    }
}
