/*
 * Declares the client session contract on top of ClientSession. It covers the api key and client
 * uuid, the current Token, custom identifiers and email, the stored login and password, and calls
 * to refresh, reset, end or sign out a session. Implementations own all of this state.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.model.Token;

/**
 * The client's session: its api key and uuid, its token, its identifiers and how it signs in.
 */
public interface AccountManager extends ClientSession {
    boolean isAnonymous();

    String hashIdentifier(String rawUniqueId);

    boolean isLoggedIn();

    String getRawId();

    void setIdentifiers(String customId, String email);

    void flushAndClean();

    void setHashedId(String uid);

    void setApiKey(String apiKey);

    String getApiKey();

    void replaceSession(String authToken);

    void setUid(String uid);

    String getUid();

    /**
     * endSession and signOut below both take the reason why the session ended.
     */
    void endSession(ClientSessionEndReason reason);

    String getClientId();

    void flushPending();

    String getClientUuid();

    boolean canRefresh();

    boolean isSessionActive();

    void clear();

    String getAuthId();

    void setAuthId(String authId);

    String getClientInfo();

    Token getCurrentSession();

    String getCustomEmail();

    void setCustomEmail(String customEmail);

    boolean hasCustomEmail();

    String getCustomIdentifier();

    void setCustomIdentifier(String customIdentifier);

    boolean hasCustomIdentifier();

    String getLogin();

    String getPassword();

    void setCredentials(String login, String uuid);

    String getOrCreateUuid(String authId);

    String getSalt();

    String getUuid();

    void setUuid(String uuid);

    boolean isSignedIn();

    /**
     * Takes a whole session at once: the auth token, its expiration time as a long, and the realm,
     * origin, custom id and client id.
     */
    void populate(String authToken, long expirationTime, String realm, String origin, String customId, String clientId);

    void refresh();

    void reset();

    void signOut(ClientSessionEndReason reason);
}
