package com.ixlera.sdk.client.model.client;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an account activation request: the email to send the activation to.
 */
public class ActivateClient {
    @SerializedName("email")
    private final String email;

    public ActivateClient(String email) {
        this.email = email;
    }
}
