/*
 * Holds the fields of a signed-in session as one mutable value, filled by a single populate call
 * and read through getters.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public class AuthSession {
    private String authToken;
    private long expirationTime;
    private String realm;
    private String origin;
    private String customId;
    private String clientId;

    @Nullable
    public String getClientId() {
        return clientId;
    }

    /**
     * Overwrites every field and returns this, so it chains right after the constructor as in new
     * AuthSession().populate(...); before that call all strings are null and expirationTime is 0.
     */
    public AuthSession populate(@NonNull String authToken, @NonNull long expirationTime, @NonNull String realm, @NonNull String origin, @Nullable String customId, String clientId) {
        this.authToken = authToken;
        this.expirationTime = expirationTime;
        this.realm = realm;
        this.origin = origin;
        this.customId = customId;
        this.clientId = clientId;

        return this;
    }

    @Nullable
    public String getCustomId() {
        return customId;
    }

    @NonNull
    public long getExpirationTime() {
        return expirationTime;
    }

    @NonNull
    public String getAuthToken() {
        return authToken;
    }

    @NonNull
    public String getOrigin() {
        return origin;
    }

    @NonNull
    public String getRealm() {
        return realm;
    }
}
