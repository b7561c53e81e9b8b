package com.ixlera.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a token refresh: the token to refresh.
 */
public class TokenRequest {
    @SerializedName("token")
    private final String token;

    public TokenRequest(String token) {
        this.token = token;
    }
}
