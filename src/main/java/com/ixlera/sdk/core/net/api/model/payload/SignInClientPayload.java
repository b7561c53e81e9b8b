/*
 * Holds the email-and-password sign-in body sent by signInClient, together with the API key, uuid
 * and an optional device id. All values are assigned once in the constructor; only deviceId is
 * marked nullable, and it is stored as given.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Basic client sign in payload holding identification data
 */
public final class SignInClientPayload {

    @SerializedName("apiKey")
    private final String apiKey;
    @SerializedName("password")
    private final String password;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("email")
    private String email;

    /**
     * Parameter order, with email before password and uuid, differs from the field declaration
     * order; match callers to this signature.
     */
    public SignInClientPayload(@NonNull String apiKey,
                               @NonNull String email,
                               @NonNull String password,
                               @NonNull String uuid,
                               @Nullable String deviceId) {
        this.apiKey = apiKey;
        this.password = password;
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.email = email;
    }

}
