package com.ixlera.sdk.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a password change: the old password, the new one and the device.
 */
public class ChangePasswordPayload {
    @SerializedName("oldPassword")
    private final String oldPassword;
    @SerializedName("newPassword")
    private final String newPassword;
    @SerializedName("deviceId")
    private final String deviceId;

    public ChangePasswordPayload(String oldPassword, String newPassword, String deviceId) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.deviceId = deviceId;
    }
}
