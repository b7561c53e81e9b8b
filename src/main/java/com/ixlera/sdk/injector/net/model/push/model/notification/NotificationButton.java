package com.ixlera.sdk.injector.net.model.push.model.notification;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.net.model.Action;

/**
 * A button of a notification: its text and what it does.
 */
public class NotificationButton {
    @SerializedName("text")
    private String text;
    @SerializedName("action")
    private Action action;

    public String getText() {
        return text;
    }

    public Action getAction() {
        return action;
    }
}
