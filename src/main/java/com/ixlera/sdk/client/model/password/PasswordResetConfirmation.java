package com.ixlera.sdk.client.model.password;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a password reset confirmation: the new password and the token from the reset email.
 */
public class PasswordResetConfirmation {
    @SerializedName("password")
    private final String password;
    @SerializedName("token")
    private final String token;

    public PasswordResetConfirmation(String password, String token) {
        this.password = password;
        this.token = token;
    }
}
