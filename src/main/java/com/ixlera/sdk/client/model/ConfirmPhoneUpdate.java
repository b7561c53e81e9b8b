package com.ixlera.sdk.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a phone update confirmation: the token, the new number, the device and whether the change is reported as fraud.
 */
public class ConfirmPhoneUpdate {
    @SerializedName("token")
    private final String token;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("fraud")
    private final Boolean fraud;

    public ConfirmPhoneUpdate(String token, String phone, String deviceId, Boolean fraud) {
        this.token = token;
        this.phone = phone;
        this.deviceId = deviceId;
        this.fraud = fraud;
    }
}
