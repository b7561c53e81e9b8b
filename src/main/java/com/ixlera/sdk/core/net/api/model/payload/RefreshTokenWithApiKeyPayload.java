/*
 * Wraps just the API key as the JSON body for the token refresh call.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenWithApiKeyPayload {

    @SerializedName("apiKey")
    private final String apiKey;

    public RefreshTokenWithApiKeyPayload(String apiKey) {
        this.apiKey = apiKey;
    }
}
