/*
 * Gson fills these private fields when it reads a history event, and the class has no setters, so
 * values come only from that parsing. Any key missing from the JSON leaves its field null.
 */
package com.ixlera.sdk.client.model.events;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * One event from the client's history: its action, label, time and parameters.
 */
public class ClientEventData {
    @SerializedName("action")
    private String action;
    @SerializedName("label")
    private String label;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @SerializedName("time")
    private String time;
    /**
     * The values are parsed JSON of any type, so callers must check a value's type before casting
     * it.
     */
    @SerializedName("params")
    private HashMap<String, Object> params;

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getTime() {
        return time;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
