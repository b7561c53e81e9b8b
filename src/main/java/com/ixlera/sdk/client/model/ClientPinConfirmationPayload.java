package com.ixlera.sdk.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a pin confirmation: the pin, the client uuid, the auth key and the device.
 */
public class ClientPinConfirmationPayload {
    @SerializedName("pinCode")
    private final String pinCode;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("authKey")
    private final String authKey;
    @SerializedName("deviceId")
    private final String deviceId;

    public ClientPinConfirmationPayload(String pinCode, String uuid, String authKey, String deviceId) {
        this.pinCode = pinCode;
        this.uuid = uuid;
        this.authKey = authKey;
        this.deviceId = deviceId;
    }
}
