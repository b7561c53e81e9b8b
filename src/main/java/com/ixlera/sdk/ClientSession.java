/*
 * Sets out the contract for holding a client's authentication session: the current token, realm
 * and expiry checks, and clearing it.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.core.types.model.Token;

public interface ClientSession {

    void setSessionKey(@NonNull String sessionKey);

    @Nullable
    Token getToken();

    void setToken(@Nullable Token token);

    /**
     * Declared to throw Exception, so every caller must handle or propagate a failed save.
     */
    void saveSession(String token, long expiration, String realm, String origin, String customId, String clientId) throws Exception;

    String getAuthRealm();

    boolean isAnonymousSession();

    boolean isSessionValid();

    boolean isExpired();

    boolean isAuthenticated();

    boolean isClientRejected();

    void clearSession();
}
