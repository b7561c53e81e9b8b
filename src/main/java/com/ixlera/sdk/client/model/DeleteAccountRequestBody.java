/*
 * A setter-only Gson body. Callers set the fields they need, and the rest stay null, which Gson's
 * default settings drop from the JSON.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an account deletion: the client, the device, and the password or the identity
 * provider's token that proves the client's identity.
 */
public class DeleteAccountRequestBody {
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * Typed as String, not ClientIdentityProvider, so no value is checked here.
     */
    @SerializedName("identityProvider")
    private String identityProvider;
    /**
     * password and identityProviderToken are independent fields. Nothing here requires either one
     * to be set.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("identityProviderToken")
    private String identityProviderToken;
    @SerializedName("customId")
    private String customId;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIdentityProvider(String identityProvider) {
        this.identityProvider = identityProvider;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setIdentityProviderToken(String identityProviderToken) {
        this.identityProviderToken = identityProviderToken;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }
}
