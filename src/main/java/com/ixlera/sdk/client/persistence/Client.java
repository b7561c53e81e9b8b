/*
 * Holds one client's session id, client id, uuid and api key as plain mutable fields;
 * ClientManager builds it with only the key set and hands it to storage to save.
 */
package com.ixlera.sdk.client.persistence;

import androidx.annotation.Nullable;

public final class Client {
    private String sessionId;
    private String clientId;
    private String uuid;
    private String apiKey;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getUuid() {
        return uuid;
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * Only the api key is set here; the other three fields stay null until their setters run, so
     * both has-checks start out false.
     */
    public Client(String apiKey) {
        this.apiKey = apiKey;
    }

    public boolean hasClientId() {
        return getClientId() != null;
    }

    public boolean hasSessionId() {
        return getSessionId() != null;
    }
}
