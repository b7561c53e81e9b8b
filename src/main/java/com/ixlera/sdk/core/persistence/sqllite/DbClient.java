package com.ixlera.sdk.core.persistence.sqllite;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.client.persistence.Client;

/**
 * A Client row of CoreStorage: its row id and the client it holds. Setters write through to the
 * held client; the device id is the uuid stored for this device.
 */
public class DbClient {
    private final long id;
    @NonNull
    private final Client client;

    public DbClient(long id, @NonNull Client client) {
        this.id = id;
        this.client = client;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public Client toClient() {
        return client;
    }

    public void setApiKey(String apiKey) {
        client.setApiKey(apiKey);
    }

    public void setUuid(String uuid) {
        client.setUuid(uuid);
    }

    public void setSessionId(String sessionId) {
        client.setSessionId(sessionId);
    }

    public void setClientId(String clientId) {
        client.setClientId(clientId);
    }

    public String getApiKey() {
        return client.getApiKey();
    }

    @Nullable
    public String getUuid() {
        return client.getUuid();
    }

    @Nullable
    public String getDeviceId() {
        return client.getUuid();
    }

    public String getClientId() {
        return client.getClientId();
    }

    public boolean hasSessionId() {
        return client.hasSessionId();
    }

    public boolean hasClientUuid() {
        return client.getUuid() != null;
    }
}
