package com.ixlera.sdk.injector.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An action of a notification: its type and its item (the URL or deep link).
 */
public class Action implements Serializable {
    @SerializedName("type")
    private ActionType type;
    @SerializedName("item")
    private String item;

    public ActionType getType() {
        return type;
    }

    public String getItem() {
        return item;
    }
}
