/*
 * Keeps the SDK's account state behind one lazily created AccountManager. Most calls are forwarded
 * to the SessionManager singleton, while the token and api key are held here and mirrored into
 * TokenStorage. Field initializers load the stored token first. The constructor then checks the
 * app's api key against the stored one before SessionManager is attached. Ending a session clears
 * the session and then calls SessionEndNotifier.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.model.Token;

/**
 * Used internally
 */
public class AccountManagerProvider extends SessionBase implements AccountManager {
    private static AccountManager instance;

    /**
     * Responsible for session creation and retrieval
     */
    private final SessionManager sessionManager;

    /**
     * Responsible for token retrieval
     */
    private final TokenStorage tokenStorage = StorageFactory.getTokenStorage();

    /**
     * User session/access token
     */
    private Token token = tokenStorage.getToken();

    /**
     * App's api key. This needs to be persisted in shared preferences
     * to be able to detect changes in its value and react to them.
     */
    private String apiKey;

    @Override
    public boolean isAnonymous() {
        return sessionManager.isAnonymous();
    }

    @Override
    public String hashIdentifier(String rawUniqueId) {
        // Returns whatever SessionManager.setIdentifier returns for the raw id; this class does no
        // hashing itself.
        return sessionManager.setIdentifier(rawUniqueId);
    }

    @Nullable
    @Override
    public Token getToken() {
        return token;
    }

    @Override
    public boolean isLoggedIn() {
        return sessionManager.isLoggedIn();
    }

    @Override
    public String getRawId() {
        return sessionManager.getRawId();
    }

    @Override
    public void setIdentifiers(String customId, String email) {
        sessionManager.setIdentifiers(customId, email);
    }

    @Override
    public void flushAndClean() {
        sessionManager.flushPending();
        SessionCleaner.getInstance().clean();
    }

    @Override
    public void setHashedId(String uid) {
        sessionManager.setHashedId(uid);
    }

    @Override
    public void setApiKey(@NonNull String apiKey) {
        // Set before the comparison, so getApiKey already returns the new key while a change is
        // being handled.
        this.apiKey = apiKey;

        boolean canDestroySession = Ixlera.settings.sdk.shouldDestroySessionOnApiKeyChange;
        String savedKey = tokenStorage.getApiKey();
        // A missing stored key or an equal key leaves the session alone. Example: stored "A", new
        // "B", destroy setting false: notifyChanged("B") runs, then "B" is stored, so a second
        // call with "B" does nothing.
        if (savedKey != null && !savedKey.equals(apiKey)) {
            if (canDestroySession) {
                clearSession();
            } else {
                ApiKeyChangeNotifier.getInstance().notifyChanged(apiKey);
            }
        }

        // Saved only after the check, so the comparison above always sees the previous key.
        tokenStorage.setApiKey(apiKey);
    }

    @Override
    public void replaceSession(String authToken) {
        sessionManager.replaceSession(authToken);
    }

    @Override
    public void setUid(String uid) {
        sessionManager.setUid(uid);
    }

    @Override
    public void setToken(Token token) {
        this.token = token;
        tokenStorage.setToken(token);
    }

    /**
     * @see AccountManager#endSession(ClientSessionEndReason)
     */
    @Override
    public void endSession(ClientSessionEndReason reason) {
        // clearSession runs before notifySessionEnd, so listeners are called only after it
        // returns.
        clearSession();
        SessionEndNotifier.getInstance().notifySessionEnd(reason);
    }

    /**
     * Checks if current api key is different from previous one
     * (if any was persisted before) and if yes, notifies others about the change
     */
    private AccountManagerProvider() {
        // setApiKey runs while sessionManager is still null, so nothing on that path may use it;
        // tokenStorage and token are already set by the field initializers.
        setApiKey(Ixlera.getClientApiKey());
        this.sessionManager = SessionManager.getInstance();
    }

    public static AccountManager getAccountManager() {
        // Built on the first call and reused afterwards; building it also runs the api key check.
        if (instance == null) {
            instance = new AccountManagerProvider();
        }

        return instance;
    }

    @Override
    public String getClientId() {
        // Null until a token has been loaded from storage or set.
        return token != null ? token.getClientId() : null;
    }

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public void flushPending() {
        sessionManager.flushPending();
    }

    @Override
    public String getUid() {
        return sessionManager.getUid();
    }

    @Override
    public String getClientUuid() {
        return sessionManager.getClientUuid();
    }
}
