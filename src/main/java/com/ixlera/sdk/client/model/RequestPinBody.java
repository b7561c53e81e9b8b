package com.ixlera.sdk.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a pin request: the client uuid, the auth key and the device.
 */
public class RequestPinBody {
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("authKey")
    private final String authKey;
    @SerializedName("deviceId")
    private final String deviceId;

    public RequestPinBody(String uuid, String authKey, String deviceId) {
        this.uuid = uuid;
        this.authKey = authKey;
        this.deviceId = deviceId;
    }
}
