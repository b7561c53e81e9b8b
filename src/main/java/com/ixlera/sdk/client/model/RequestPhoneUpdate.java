package com.ixlera.sdk.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a phone update request: the token and the device.
 */
public class RequestPhoneUpdate {
    @SerializedName("token")
    private final String token;
    @SerializedName("deviceId")
    private final String deviceId;

    public RequestPhoneUpdate(String token, String deviceId) {
        this.token = token;
        this.deviceId = deviceId;
    }
}
