/*
 * Carries the body shared by signIn and signInConditional, covering identity-provider tokens,
 * email and password, and custom-id logins in one shape. Provider, API key, uuid and device id are
 * always set; each remaining field is set only when its argument is non-null, so one class can
 * describe several login styles. Attributes are flattened into the string map from getProperties
 * before serialization. Note that the Java names differ from the JSON keys for provider, token and
 * authId.
 */
package com.ixlera.sdk.core.net.api.model.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;

import java.util.HashMap;

public class AuthenticatePayload {

    @SerializedName("identityProvider")
    private final String provider;
    @SerializedName("apiKey")
    private final String apiKey;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("deviceId")
    private final String deviceId;

    /**
     * Sent as identityProviderToken; stays null for logins that use email and password instead.
     */
    @SerializedName("identityProviderToken")
    private String token;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    /**
     * The Java name authId maps to the JSON key customId, matching the same mapping in
     * OAuthPayload.
     */
    @SerializedName("customId")
    private String authId;

    @SerializedName("agreements")
    private Agreements agreements;

    @SerializedName("attributes")
    private HashMap<String, String> attributes;

    /**
     * Argument order puts agreements and attributes before authId, unlike OAuthPayload, where
     * authId comes first; check the order when passing several nullable arguments.
     */
    public AuthenticatePayload(
            @NonNull String provider,
            @NonNull String apiKey,
            @NonNull String uuid,
            @NonNull String deviceId,
            @Nullable String token,
            @Nullable String email,
            @Nullable String password,
            @Nullable Agreements agreements,
            @Nullable Attributes attributes,
            @Nullable String authId) {

        this.provider = provider;
        this.apiKey = apiKey;
        this.uuid = uuid;
        this.deviceId = deviceId;

        if (token != null) {
            this.token = token;
        }
        if (email != null) {
            this.email = email;
        }
        if (password != null) {
            this.password = password;
        }
        if (authId != null) {
            this.authId = authId;
        }
        if (agreements != null) {
            this.agreements = agreements;
        }
        // Calling getProperties only on a non-null value keeps the attributes field null rather
        // than throwing.
        if (attributes != null) {
            this.attributes = attributes.getProperties();
        }
    }
}
