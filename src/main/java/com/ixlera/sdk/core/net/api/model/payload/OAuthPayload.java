/*
 * Holds the request body for the OAuth login calls, pairing an access token with API key, uuid and
 * device id. The optional custom id, agreements and attributes are stored only when non-null, with
 * attributes reduced to the string map from getProperties.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;

import java.util.HashMap;

/**
 * Client authentication payload with OAuth
 */
public final class OAuthPayload {

    @SerializedName("accessToken")
    private final String accessToken;
    @SerializedName("apiKey")
    private final String apiKey;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("deviceId")
    private final String deviceId;

    /**
     * Serialized under customId even though the field is named authId.
     */
    @SerializedName("customId")
    private String authId;

    @SerializedName("agreements")
    private Agreements agreements;

    @SerializedName("attributes")
    private HashMap<String, String> attributes;

    /**
     * Here authId precedes agreements and attributes, the reverse of AuthenticatePayload's
     * parameter order.
     */
    public OAuthPayload(String accessToken, String apiKey, String uuid, String deviceId, @Nullable String authId, @Nullable Agreements agreements, @Nullable Attributes attributes) {
        this.accessToken = accessToken;
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;
        if (authId != null) {
            this.authId = authId;
        }
        if (agreements != null) {
            this.agreements = agreements;
        }
        if (attributes != null) {
            this.attributes = attributes.getProperties();
        }
    }

}
