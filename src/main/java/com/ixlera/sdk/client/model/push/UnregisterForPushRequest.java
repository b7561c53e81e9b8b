package com.ixlera.sdk.client.model.push;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a push unregistration: the device to stop sending pushes to.
 */
public class UnregisterForPushRequest {
    @SerializedName("deviceId")
    private final String deviceId;

    public UnregisterForPushRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
