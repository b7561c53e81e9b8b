package com.ixlera.sdk.client.model.client;

import com.google.gson.annotations.SerializedName;

/**
 * The client's marketing agreements sent with sign-in and account updates.
 */
public class Agreements {
    @SerializedName("push")
    private Boolean push;

    public Agreements setPush(Boolean push) {
        this.push = push;
        return this;
    }
}
