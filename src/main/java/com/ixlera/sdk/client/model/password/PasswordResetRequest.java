package com.ixlera.sdk.client.model.password;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a password reset request: the email to send the reset to.
 */
public class PasswordResetRequest {
    @SerializedName("email")
    private final String email;

    public PasswordResetRequest(String email) {
        this.email = email;
    }
}
