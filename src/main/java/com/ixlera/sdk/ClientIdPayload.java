package com.ixlera.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a sign out on the backend: the sign out mode.
 */
public class ClientIdPayload {
    @SerializedName("mode")
    private final String mode;

    public ClientIdPayload(String mode) {
        this.mode = mode;
    }
}
