package com.ixlera.sdk;

/**
 * The small icon and accent colour of the SDK's notifications.
 */
public final class NotificationResources {
    private NotificationResources() {
    }

    public static int getSmallIconResId() {
        return R.drawable.ixlera_ic_notification;
    }

    public static int getColorResId() {
        return R.color.ixleraNotificationColor;
    }
}
