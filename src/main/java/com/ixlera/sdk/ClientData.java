package com.ixlera.sdk;

/**
 * The stored client identity: its uuid, login, and the custom identifier and email the app gave.
 */
public class ClientData {
    private String uuid;
    private String login;
    private String customIdentifier;
    private String customEmail;

    public ClientData(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * A client with a login has registered; one without is anonymous.
     */
    public boolean isRegistered() {
        return login != null;
    }

    public boolean isAnonymous() {
        return login == null;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getCustomIdentifier() {
        return customIdentifier;
    }

    public void setCustomIdentifier(String customIdentifier) {
        this.customIdentifier = customIdentifier;
    }

    public String getCustomEmail() {
        return customEmail;
    }

    public void setCustomEmail(String customEmail) {
        this.customEmail = customEmail;
    }
}
