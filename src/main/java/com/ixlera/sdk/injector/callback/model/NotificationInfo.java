package com.ixlera.sdk.injector.callback.model;

import java.util.HashMap;

/**
 * What the app is told about a notification: its campaign hash, title and payload.
 */
public class NotificationInfo {
    private final String campaignHash;
    private final String campaignTitle;
    private final HashMap<String, String> payload;

    public NotificationInfo(String campaignHash, String campaignTitle, HashMap<String, String> payload) {
        this.campaignHash = campaignHash;
        this.campaignTitle = campaignTitle;
        // The payload map is kept by reference, not copied, and getPayload returns that same map,
        // so a change made by either side is seen by the other.
        this.payload = payload;
    }

    public String getCampaignHash() {
        return campaignHash;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public HashMap<String, String> getPayload() {
        return payload;
    }
}
