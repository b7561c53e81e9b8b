/*
 * Fronts the client account state. The auth token and api key live here and in encrypted
 * preferences, while session, uuid and client-record calls are forwarded to ClientManager. It is a
 * lazily created singleton whose constructor restores the token, applies the configured client api
 * key and then fetches ClientManager. signIn flushes staged identity before announcing sign-in,
 * and endSession destroys the session before announcing sign-out.
 */
package com.ixlera.sdk.client.persistence;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.client.persistence.prefs.ClientSharedPrefsStorage;
import com.ixlera.sdk.client.persistence.prefs.IClientPrefsStorage;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.persistence.AuthAccountManager;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.model.Token;
import com.ixlera.sdk.core.types.signals.ClientSignInSignal;
import com.ixlera.sdk.core.types.signals.ClientSignOutSignal;
import com.ixlera.sdk.core.types.signals.RefreshTokenWithApiKeySignal;

public class ClientAccountManager extends AuthAccountManager implements IClientAccountManager {
    @Override
    public boolean hasSessionId() {
        return clientManager.hasSessionId();
    }

    @Override
    public String resolveClientUuid(String clientApiKey) {
        return clientManager.resolveClientUuid(clientApiKey);
    }

    @Override
    public void setSessionId(String sessionId) {
        clientManager.setSessionId(sessionId);
    }

    @Override
    public boolean hasClientUuid() {
        return clientManager.hasClientUuid();
    }

    @Override
    public void initClient(String clientApiKey) {
        clientManager.createClient(clientApiKey);
    }

    @Override
    public void setClientId(String clientId) {
        clientManager.setClientId(clientId);
    }

    /**
     * Flushing first means sign-in listeners run after the staged client id and uuid are saved.
     */
    @Override
    public void signIn() {
        clientManager.flushPending();

        ClientSignInSignal.getInstance().emit();
    }


    private Token token;
    private String apiKey;
    private final IClientPrefsStorage prefsStorage;
    private final ClientManager clientManager;
    private static IClientAccountManager instance;


    @Nullable
    @Override
    public Token getToken() {
        return token;
    }

    /**
     * Compares against the key persisted by the previous call, so the new key is saved only
     * afterwards. For example, with stored A and new B, turning the setting off emits a refresh
     * signal carrying B. With no stored key, nothing is emitted.
     */
    @Override
    public void setApiKey(@NonNull String apiKey) {
        this.apiKey = apiKey;

        boolean shouldDestroySessionOnApiKeyChange = Ixlera.settings.sdk.shouldDestroySessionOnApiKeyChange;
        String previousApiKey = prefsStorage.getApiKey();

        if (previousApiKey != null && !previousApiKey.equals(apiKey)) {
            if (shouldDestroySessionOnApiKeyChange) {
                destroySession();
            } else {
                RefreshTokenWithApiKeySignal.getInstance().emit(apiKey);
            }
        }

        prefsStorage.setApiKey(apiKey);
    }

    @Override
    public String getDeviceId() {
        return clientManager.getDeviceId();
    }

    @Override
    public void setClientIdentity(String clientId, String uuid) {
        clientManager.setClientIdentity(clientId, uuid);
    }

    @Override
    public void endSession(ClientSessionEndReason reason) {
        destroySession();

        ClientSignOutSignal.getInstance().emit(reason);
    }

    /**
     * Kept in memory for getToken and getClientId, and persisted so the next construction restores
     * it.
     */
    @Override
    public void setToken(Token token) {
        this.token = token;
        prefsStorage.setToken(token);
    }

    /**
     * prefsStorage must be assigned before setApiKey, which reads the previous key from it.
     */
    private ClientAccountManager() {
        prefsStorage = ClientSharedPrefsStorage.getInstance();
        token = prefsStorage.getToken();

        setApiKey(Ixlera.getClientApiKey());
        clientManager = ClientManager.getInstance();
    }

    /**
     * Not synchronized; the instance is created on the first call.
     */
    public static IClientAccountManager getInstance() {
        if (null == instance) {
            instance = new ClientAccountManager();
        }
        return instance;
    }

    @Override
    public String getClientId() {
        // The client id comes from the current token and is null when no token is set.
        return token != null ? token.getClientId() : null;
    }

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public void saveChanges() {
        clientManager.flushPending();
    }

    @Override
    public String getSessionId() {
        return clientManager.getClientId();
    }

    @Override
    public String getUuid() {
        return clientManager.getUuid();
    }
}
