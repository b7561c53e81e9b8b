/*
 * Holds the request body for the two Facebook login calls. The token and the three identification
 * strings are fixed at construction, while agreements and attributes stay null unless supplied.
 * Attributes are not sent as an object but as the string map returned by getProperties, so the
 * JSON key "attributes" holds plain key-value pairs.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;

import java.util.HashMap;

/**
 * Client authentication payload with Facebook
 */
public final class AuthFacebookPayload {

    @SerializedName("facebookToken")
    private final String facebookToken;
    @SerializedName("apiKey")
    private final String apiKey;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("deviceId")
    private final String deviceId;

    /**
     * Left null when no agreements are passed; with default Gson settings a null field is left out
     * of the JSON.
     */
    @SerializedName("agreements")
    private Agreements agreements;
    @SerializedName("attributes")
    private HashMap<String, String> attributes;

    public AuthFacebookPayload(String facebookToken, String apiKey, String uuid, String deviceId, @Nullable Agreements agreements, @Nullable Attributes attributes) {
        this.facebookToken = facebookToken;
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
        if (agreements != null) {
            this.agreements = agreements;
        }
        // The guard is required here because getProperties would otherwise be called on a null
        // Attributes.
        if (attributes != null) {
            this.attributes = attributes.getProperties();
        }
    }

}
