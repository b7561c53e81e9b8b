/*
 * Keeps the single persisted client record for the SDK and stages identity changes before writing
 * them. The constructor loads the stored DbClient or creates and saves a new one, so dbClient is
 * set before any other method runs. Session and client ids are written to storage at once, while
 * setClientIdentity and resolveClientUuid only stage clientId and uuid in memory until
 * flushPending saves them.
 */
package com.ixlera.sdk.client.persistence;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.core.persistence.IClientStorage;
import com.ixlera.sdk.core.persistence.sqllite.CoreStorage;
import com.ixlera.sdk.core.persistence.sqllite.DbClient;
import com.ixlera.sdk.IdGenerator;

/**
 * Client session manager.
 */
public final class ClientManager {
    @NonNull
    private volatile DbClient dbClient;
    private static volatile ClientManager instance;
    @NonNull
    private final IClientStorage storage;
    @Nullable
    private String clientId;
    @Nullable
    private String uuid;

    /**
     * Synchronized so that concurrent first calls build only one instance, backed by CoreStorage.
     */
    public static synchronized ClientManager getInstance() {
        if (instance == null) {
            instance = new ClientManager(new CoreStorage());
        }
        return instance;
    }

    private void persistClientId(String clientId) {
        dbClient.setApiKey(clientId);
        storage.saveClient(dbClient.toClient());
    }

    private void persistUuid(@NonNull String uuid) {
        dbClient.setUuid(uuid);
        storage.saveClient(dbClient.toClient());
    }

    /**
     * If the stored api key equals clientId, both staged values are cleared and flushPending
     * writes nothing; otherwise both are staged as given. For example, with stored key A, a call
     * with A clears them, and a call with B stages B and the given uuid.
     */
    public void setClientIdentity(String clientId, String uuid) {
        if (hasApiKey()) {
            if (isSameApiKey(clientId)) {
                this.clientId = null;
                this.uuid = null;
            } else {
                this.clientId = clientId;
                this.uuid = uuid;
            }
        } else {
            this.clientId = clientId;
            this.uuid = uuid;
        }
    }

    /**
     * Follows the same rule as setClientIdentity, but derives the uuid. A different key stages the
     * key plus IdGenerator.generate(key) and returns that uuid. A matching key, or no stored key,
     * leaves uuid null and returns the device id.
     */
    public String resolveClientUuid(String clientApiKey) {
        if (hasApiKey()) {
            if (isSameApiKey(clientApiKey)) {
                this.clientId = null;
                this.uuid = null;
            } else {
                this.clientId = clientApiKey;
                this.uuid = IdGenerator.generate(clientApiKey);
            }
        } else {
            this.clientId = clientApiKey;
            this.uuid = null;
        }

        return uuid == null ? getDeviceId() : uuid;
    }

    public void setSessionId(String sessionId) {
        dbClient.setSessionId(sessionId);
        storage.saveClient(dbClient.toClient());
    }

    public void setClientId(String clientId) {
        dbClient.setClientId(clientId);
        storage.saveClient(dbClient.toClient());
    }

    public String getApiKey() {
        return dbClient.getApiKey();
    }

    public String getDeviceId() {
        return dbClient.getDeviceId();
    }

    public boolean hasSessionId() {
        return dbClient.hasSessionId();
    }

    public boolean hasClientUuid() {
        return dbClient.hasClientUuid();
    }

    private boolean isSameApiKey(String clientApiKey) {
        return hasApiKey() && getApiKey().equals(clientApiKey);
    }

    public String getClientId() {
        return dbClient.getClientId();
    }

    public String getUuid() {
        return dbClient.getUuid();
    }

    private boolean hasApiKey() {
        return getApiKey() != null;
    }

    /**
     * Writes each non-null staged value with one save per value; the staged fields are not reset,
     * so a later call writes them again.
     */
    public void flushPending() {
        if (clientId != null) {
            persistClientId(clientId);
        }

        if (uuid != null) {
            persistUuid(uuid);
        }
    }

    public void createClient(String clientApiKey) {
        Client client = new Client(clientApiKey);
        dbClient = storage.saveClient(client);
    }

    private ClientManager(@NonNull IClientStorage storage) {
        // storage must be assigned first, because createClient below saves through it.
        this.storage = storage;

        DbClient dbClient = storage.getClient();
        if (dbClient == null) {
            createClient(IdGenerator.generate());
        } else {
            this.dbClient = dbClient;
        }
    }
}
