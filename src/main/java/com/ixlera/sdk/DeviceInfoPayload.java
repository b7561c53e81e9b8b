/*
 * Immutable request body for Gson. The SerializedName values fix the JSON keys, so renaming a
 * field does not change them. deviceId may be left null.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class DeviceInfoPayload {

    @SerializedName("apiKey")
    private final String apiKey;

    @SerializedName("uuid")
    private final String uuid;

    @SerializedName("deviceId")
    private final String deviceId;

    public DeviceInfoPayload(@NonNull String apiKey, @NonNull String uuid, @Nullable String deviceId) {
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
    }
}
