package com.ixlera.sdk;

/**
 * The ids of the SDK's two notification channels: the default one and the high-priority one.
 */
public class NotificationChannelManager {
    private static final NotificationChannelManager instance = new NotificationChannelManager();
    private String primaryChannelId;
    private String secondaryChannelId;

    public static NotificationChannelManager getInstance() {
        return instance;
    }

    public void setChannelIds(String primaryChannelId, String secondaryChannelId) {
        this.primaryChannelId = primaryChannelId;
        this.secondaryChannelId = secondaryChannelId;
    }

    public String getPrimaryChannelId() {
        return primaryChannelId;
    }

    public String getSecondaryChannelId() {
        return secondaryChannelId;
    }
}
