/*
 * Holds the current ClientRecord for the process and writes every change through SessionStorage.
 * setIdentifier and setIdentifiers stage identifier changes in two pending fields, which reach the
 * record only when flushPending runs. On first use the stored session is loaded; if there is none,
 * a new one with a fresh uuid is created and saved.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SessionManager {
    private static volatile SessionManager instance;
    @Nullable private String hashedIdentifier;
    @Nullable private String identifier;
    @NonNull private volatile ClientRecord session;
    @NonNull private final SessionStorage sessionStorage;

    private boolean matchesHashedId(final String newIdentifier) {
        // Compares against the record's email field, which getHashedId returns.
        return this.hasIdentifier() && this.getHashedId().equals(newIdentifier);
    }

    public String getClientUuid() {
        return this.session.getCustomId();
    }

    public void setUid(final String uid) {
        this.session.setClientId(uid);
        this.sessionStorage.saveSession(this.session.getClientData());
    }

    /**
     * Returns the record's email field. hasIdentifier treats a non-null value here as having an
     * identifier.
     */
    public String getHashedId() {
        return this.session.getEmail();
    }

    public String getRawId() {
        return this.session.getPhone();
    }

    public boolean isAnonymous() {
        return this.session.isAnonymous();
    }

    public boolean isLoggedIn() {
        return this.session.isRegistered();
    }

    private void persistEmail(final String newIdentifier) {
        this.session.setEmail(newIdentifier);
        this.sessionStorage.saveSession(this.session.getClientData());
    }

    private void persistPhone(@NonNull final String newIdentifier) {
        this.session.setPhone(newIdentifier);
        this.sessionStorage.saveSession(this.session.getClientData());
    }

    public String getUid() {
        return this.session.getClientId();
    }

    /**
     * With no stored email, stages the new identifier unhashed and clears the staged hash. With
     * one stored, a match clears both pending values; otherwise it stages the identifier and its
     * IdGenerator hash. Returns the staged hash, or the record's phone value when there is none.
     */
    public String setIdentifier(final String newIdentifier) {
        if(this.hasIdentifier()) {
            if(this.matchesHashedId(newIdentifier)) {
                this.identifier = null;
                this.hashedIdentifier = null;
            }
            else {
                this.identifier = newIdentifier;
                this.hashedIdentifier = IdGenerator.hash(newIdentifier);
            }
        }
        else {
            this.identifier = newIdentifier;
            this.hashedIdentifier = null;
        }

        if(this.hashedIdentifier == null) {
            return this.getRawId();
        }
        return this.hashedIdentifier;
    }

    public void setHashedId(final String newIdentifier) {
        this.session.setCustomId(newIdentifier);
        this.sessionStorage.saveSession(this.session.getClientData());
    }

    public void replaceSession(final String uuid) {
        ClientData sessionData = new ClientData(uuid);
        // The record returned by saveSession replaces the current one, so later reads see what
        // storage kept.
        this.session = this.sessionStorage.saveSession(sessionData);
    }

    public static synchronized SessionManager getInstance() {
        if(SessionManager.instance == null) {
            // The default instance is always built on SqliteClientStorage.
            SessionManager.instance = new SessionManager(new SqliteClientStorage());
        }
        return SessionManager.instance;
    }

    /**
     * Follows the same staging rules as setIdentifier, but the caller supplies the hash and
     * nothing is returned.
     */
    public void setIdentifiers(final String newIdentifier, final String newHashedIdentifier) {
        if(this.hasIdentifier()) {
            if(this.matchesHashedId(newIdentifier)) {
                this.identifier = null;
                this.hashedIdentifier = null;
                return;
            }

            this.identifier = newIdentifier;
            this.hashedIdentifier = newHashedIdentifier;
            return;
        }

        this.identifier = newIdentifier;
        this.hashedIdentifier = newHashedIdentifier;
    }

    private SessionManager(@NonNull final SessionStorage incomingSessionStorage) {
        this.sessionStorage = incomingSessionStorage;
        final ClientRecord incomingSession = incomingSessionStorage.getSession();
        if(incomingSession == null) {
            this.replaceSession(IdGenerator.newUuid());
            return;
        }

        this.session = incomingSession;
    }

    private boolean hasIdentifier() {
        return this.getHashedId() != null;
    }

    /**
     * Writes the staged identifier to the email field and the staged hash to the phone field,
     * saving after each write. The pending values are not cleared here.
     */
    public void flushPending() {
        if(this.identifier != null) {
            this.persistEmail(this.identifier);
        }
        if(this.hashedIdentifier != null) {
            this.persistPhone(this.hashedIdentifier);
        }
    }
}
