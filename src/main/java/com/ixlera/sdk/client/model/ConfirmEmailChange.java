package com.ixlera.sdk.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an email change confirmation: the token from the email and whether to close the session.
 */
public class ConfirmEmailChange {
    @SerializedName("token")
    private final String token;
    @SerializedName("closeSession")
    private final boolean closeSession;

    public ConfirmEmailChange(String token, boolean closeSession) {
        this.token = token;
        this.closeSession = closeSession;
    }
}
