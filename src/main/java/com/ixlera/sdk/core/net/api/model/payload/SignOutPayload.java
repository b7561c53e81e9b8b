/*
 * Wraps a single action string, serialized under the key action, as a request body.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import com.google.gson.annotations.SerializedName;

public class SignOutPayload {

    @SerializedName("action")
    private final String action;

    public SignOutPayload(String action) {
        this.action = action;
    }
}
