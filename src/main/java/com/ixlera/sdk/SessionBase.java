/*
 * Answers the AccountManager session questions from one abstract token store, while the
 * identifiers and custom fields sit directly in the shared preferences under the session_ keys.
 * Each check calls getToken afresh and does not cache the result. Validity, expiry and refresh are
 * all derived from the token's raw JWT and its expiration in Unix seconds. Writes use apply.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.model.Token;

/**
 * The part of the client's session kept in the SDK's preferences: the api key it signs in with
 * (auth id), its uuid, the identifiers sent with events, and the token state that decides whether
 * a sign-in is needed.
 */
public abstract class SessionBase extends BaseStorage implements AccountManager {
    private static final String AUTH_ID = "session_auth_id";
    private static final String UUID = "session_uuid";
    /**
     * A prefix joined with an auth id, so each auth id keeps its own generated uuid. For auth id
     * "abc", the key is session_uuid_for_abc.
     */
    private static final String UUID_FOR = "session_uuid_for_";
    private static final String CUSTOM_EMAIL = "session_custom_email";
    private static final String CUSTOM_IDENTIFIER = "session_custom_identifier";
    private static final String SESSION_KEY = "session_key";

    /**
     * Subclasses decide where the token is kept. Every check below reads it again through this
     * method.
     */
    public abstract Token getToken();

    public abstract void setToken(@Nullable Token token);

    @Override
    public void setSessionKey(@NonNull String sessionKey) {
        sharedPreferences.edit().putString(SESSION_KEY, sessionKey).apply();
    }

    @Override
    public void saveSession(String token, long expiration, String realm, String origin, String customId, String clientId) {
        // Replaces the stored token with one built from the raw fields. The argument order matches
        // Token.createToken.
        setToken(Token.createToken(token, expiration, realm, origin, customId, clientId));
    }

    @Override
    public void populate(String authToken, long expirationTime, String realm, String origin, String customId, String clientId) {
        // Only an alias for saveSession, with the same argument order.
        saveSession(authToken, expirationTime, realm, origin, customId, clientId);
    }

    @Override
    public Token getCurrentSession() {
        return getToken();
    }

    @Override
    public String getAuthRealm() {
        Token token = getToken();
        // Null when there is no token or its realm is null. Otherwise it is the realm's string
        // from getRlm.
        return token == null || token.getTokenRLM() == null ? null : token.getTokenRLM().getRlm();
    }

    @Override
    public boolean isAnonymousSession() {
        Token token = getToken();
        // A missing token counts as anonymous, and so does any realm other than CLIENT, including
        // a null one.
        return token == null || token.getTokenRLM() != Token.TokenRLM.CLIENT;
    }

    @Override
    public boolean isExpired() {
        Token token = getToken();
        // Expiration is in seconds, so it is scaled to milliseconds first: 1000 becomes 1000000.
        // Equal to now already counts as expired. With no token this is false.
        return token != null && token.getExpirationUnixTime() * 1000 <= System.currentTimeMillis();
    }

    @Override
    public boolean isSessionValid() {
        // Needs a token, its raw JWT and an unexpired time. Each call reads the token store more
        // than once.
        return getToken() != null && getToken().getRawJwt() != null && !isExpired();
    }

    /**
     * True when no valid token is held, so the session has to be signed in.
     */
    @Override
    public boolean isSessionActive() {
        return !isSessionValid();
    }

    /**
     * True when an expired token is held that the backend can refresh.
     */
    @Override
    public boolean canRefresh() {
        // Differs from isSessionValid only in its last term. So with a token and a JWT, exactly
        // one of the two is true.
        return getToken() != null && getToken().getRawJwt() != null && isExpired();
    }

    @Override
    public boolean isAuthenticated() {
        // Requires both an unexpired token and the CLIENT realm.
        return isSessionValid() && !isAnonymousSession();
    }

    @Override
    public boolean isSignedIn() {
        return isAuthenticated();
    }

    @Override
    public boolean isClientRejected() {
        // Depends only on whether any token is stored. An expired or anonymous token still gives
        // false.
        return getToken() == null;
    }

    @Override
    public void clearSession() {
        // Only the token goes. The auth id, the uuids and the custom fields stay.
        setToken(null);
    }

    @Override
    public void clear() {
        clearSession();
        // Beyond clearSession, this removes the custom email and identifier. The auth id and uuids
        // are kept.
        sharedPreferences.edit().remove(CUSTOM_EMAIL).remove(CUSTOM_IDENTIFIER).apply();
    }

    @Override
    public void reset() {
        clearSession();
    }

    @Override
    public void refresh() {
        // Passes null to SessionManager2.updateCachedSession on its singleton. The stored token is
        // not touched here.
        SessionManager2.updateCachedSession(SessionManager2.getInstance(), null);
    }

    @Override
    public void signOut(ClientSessionEndReason reason) {
        endSession(reason);
    }

    @Override
    public String getAuthId() {
        String authId = sharedPreferences.getString(AUTH_ID, null);
        // A stored auth id wins. With none stored, the Ixlera client api key is returned but not
        // written back, so a later key change shows through.
        return authId != null ? authId : Ixlera.getClientApiKey();
    }

    @Override
    public void setAuthId(String authId) {
        sharedPreferences.edit().putString(AUTH_ID, authId).apply();
    }

    @Override
    public String getUuid() {
        return sharedPreferences.getString(UUID, null);
    }

    @Override
    public void setUuid(String uuid) {
        sharedPreferences.edit().putString(UUID, uuid).apply();
    }

    @Override
    public String getOrCreateUuid(String authId) {
        // The first call for an auth id generates a uuid and stores it, so later calls with the
        // same id return that same value. A null id uses the key session_uuid_for_null.
        String uuid = sharedPreferences.getString(UUID_FOR + authId, null);
        if (uuid == null) {
            uuid = IdGenerator.generate();
            sharedPreferences.edit().putString(UUID_FOR + authId, uuid).apply();
        }
        return uuid;
    }

    @Override
    public void setCredentials(String login, String uuid) {
        // The login is stored as the auth id and the uuid as the session uuid.
        setAuthId(login);
        setUuid(uuid);
    }

    @Override
    public String getLogin() {
        return getAuthId();
    }

    @Override
    public String getPassword() {
        // Returns the session uuid, generating and saving one when none is stored. getClientInfo
        // returns this same value.
        String uuid = getUuid();
        if (uuid == null) {
            uuid = IdGenerator.generate();
            setUuid(uuid);
        }
        return uuid;
    }

    @Override
    public String getClientInfo() {
        return getPassword();
    }

    @Override
    public String getSalt() {
        return Ixlera.getSalt();
    }

    @Override
    public String getCustomEmail() {
        return sharedPreferences.getString(CUSTOM_EMAIL, null);
    }

    @Override
    public void setCustomEmail(String customEmail) {
        sharedPreferences.edit().putString(CUSTOM_EMAIL, customEmail).apply();
    }

    @Override
    public boolean hasCustomEmail() {
        // Only null counts as unset, so an empty string counts as set.
        return getCustomEmail() != null;
    }

    @Override
    public String getCustomIdentifier() {
        return sharedPreferences.getString(CUSTOM_IDENTIFIER, null);
    }

    @Override
    public void setCustomIdentifier(String customIdentifier) {
        sharedPreferences.edit().putString(CUSTOM_IDENTIFIER, customIdentifier).apply();
    }

    @Override
    public boolean hasCustomIdentifier() {
        return getCustomIdentifier() != null;
    }
}
