package com.ixlera.sdk.client.model.client;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an account activation: the token from the activation email.
 */
public class ConfirmClient {
    @SerializedName("token")
    private final String token;

    public ConfirmClient(String token) {
        this.token = token;
    }
}
