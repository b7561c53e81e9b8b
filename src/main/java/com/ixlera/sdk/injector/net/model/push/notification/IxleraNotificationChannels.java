/*
 * Holds the two channels passed to the constructor and picks one for each push. getCurrentChannel
 * returns the high-priority channel only when the priority is Priority.HIGH, and the default
 * channel for any other value.
 */
package com.ixlera.sdk.injector.net.model.push.notification;

import android.app.NotificationChannel;

import com.ixlera.sdk.injector.net.model.push.model.notification.Priority;

/**
 * The SDK's two notification channels; high-priority pushes go to the second.
 */
public class IxleraNotificationChannels {
    private final NotificationChannel defaultNotificationChanel;
    private final NotificationChannel highPriorityNotificationChannel;

    public IxleraNotificationChannels(NotificationChannel defaultNotificationChanel, NotificationChannel highPriorityNotificationChannel) {
        this.defaultNotificationChanel = defaultNotificationChanel;
        this.highPriorityNotificationChannel = highPriorityNotificationChannel;
    }

    public NotificationChannel getDefaultNotificationChanel() {
        return defaultNotificationChanel;
    }

    public NotificationChannel getHighPriorityNotificationChannel() {
        return highPriorityNotificationChannel;
    }

    public NotificationChannel getCurrentChannel(Priority priority) {
        // A null priority fails the == test, so it gets the default channel.
        return priority == Priority.HIGH ? highPriorityNotificationChannel : defaultNotificationChanel;
    }
}
