/*
 * Gson fills these fields from the backend's answer, and nothing in this class sets them. A key
 * missing from the JSON leaves its field null, or 0 for expiration. status stays raw text rather
 * than a ConditionalAuthenticationStatus.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer to a conditional sign-in: its status, the conditions still open, and the token when
 * it succeeded.
 */
public class ConditionalAuthResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("conditions")
    private List<Object> conditions;
    @SerializedName("token")
    private String token;
    /**
     * A primitive, so a missing expiration reads as 0 rather than null.
     */
    @SerializedName("expiration")
    private long expiration;
    /**
     * The field is named realm, but the JSON key is rlm.
     */
    @SerializedName("rlm")
    private String realm;
    @SerializedName("origin")
    private String origin;
    @SerializedName("customId")
    private String customId;
    @SerializedName("clientId")
    private String clientId;

    public String getStatus() {
        return status;
    }

    public List<Object> getConditions() {
        return conditions;
    }

    public String getToken() {
        return token;
    }

    public long getExpiration() {
        return expiration;
    }

    public String getRealm() {
        return realm;
    }

    public String getOrigin() {
        return origin;
    }

    public String getCustomId() {
        return customId;
    }

    public String getClientId() {
        return clientId;
    }
}
