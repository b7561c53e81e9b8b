/*
 * Maps a push's priority name to a NotificationCompat priority value. NORMAL and HIGH are read
 * from the JSON. UNKNOWN is the value ComplexNotification returns when no priority was set, and it
 * gives the default priority.
 */
package com.ixlera.sdk.injector.net.model.push.model.notification;

import androidx.core.app.NotificationCompat;

import com.google.gson.annotations.SerializedName;

/**
 * A notification's priority; getPriorityValue() is NotificationCompat's value for it.
 */
public enum Priority {
    @SerializedName("NORMAL") NORMAL(NotificationCompat.PRIORITY_DEFAULT),
    @SerializedName("HIGH") HIGH(NotificationCompat.PRIORITY_HIGH),
    UNKNOWN(NotificationCompat.PRIORITY_DEFAULT);

    private final int priorityValue;

    Priority(int priorityValue) {
        this.priorityValue = priorityValue;
    }

    public int getPriorityValue() {
        return priorityValue;
    }
}
