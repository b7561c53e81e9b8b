/*
 * Gson model of a push's visible notification. Any field may be absent, and each hasX method lets
 * a caller test a part before applying it. getPriority substitutes Priority.UNKNOWN, so it never
 * returns null.
 */
package com.ixlera.sdk.injector.net.model.push.notification;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.net.model.Action;
import com.ixlera.sdk.injector.net.model.push.model.notification.Priority;

/**
 * The notification part of a push: title, body, image, priority, sound and tap action, each
 * optional.
 */
public class ComplexNotification {
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("icon")
    private String icon;
    @SerializedName("priority")
    private Priority priority;
    @SerializedName("sound")
    private String sound;
    @SerializedName("action")
    private Action action;

    public boolean hasTitle() {
        // Only null counts as missing here, so an empty title still counts as present, unlike an
        // empty icon.
        return title != null;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBody() {
        return body != null;
    }

    public String getBody() {
        return body;
    }

    public boolean hasIcon() {
        // An empty icon string counts as no icon; title, body and sound treat "" as present.
        return icon != null && !icon.isEmpty();
    }

    public String getIcon() {
        return icon;
    }

    public boolean hasPriority() {
        return priority != null;
    }

    public Priority getPriority() {
        // A priority name that Gson cannot match to a constant also leaves the field null, so it
        // lands here as UNKNOWN with the default priority.
        return priority != null ? priority : Priority.UNKNOWN;
    }

    public boolean hasSound() {
        return sound != null;
    }

    public String getSound() {
        return sound;
    }

    public boolean hasAction() {
        return action != null;
    }

    public Action getAction() {
        return action;
    }
}
