/*
 * Holds the anonymous sign-in body: API key and uuid are required, and the device id may be null.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Anonymous sign in payload
 */
public final class SignInAnonymousPayload {

    @SerializedName("apiKey")
    private final String apiKey;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("deviceId")
    private final String deviceId;

    /**
     * The nullable device id is stored as given, so it may be null in the payload.
     */
    public SignInAnonymousPayload(@NonNull String apiKey, @NonNull String uuid, @Nullable String deviceId) {
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
    }

}
