/*
 * Pairs a database row id with a ClientData object and exposes the client's fields under different
 * names. Every setter writes straight through to that shared ClientData.
 */
package com.ixlera.sdk;

import androidx.annotation.NonNull;

public class ClientRecord {
    private final ClientData client;
    private final long id;

    @NonNull
    public ClientData getClientData() {
        return client;
    }

    public ClientRecord(long id, ClientData clientData) {
        this.id = id;
        this.client = clientData;
    }

    /**
     * The names differ from ClientData: client id is its uuid, custom id its login, email its
     * custom email, and phone its custom identifier.
     */
    public String getClientId() {
        return client.getUuid();
    }

    public String getCustomId() {
        return client.getLogin();
    }

    public String getEmail() {
        return client.getCustomEmail();
    }

    public String getPhone() {
        return client.getCustomIdentifier();
    }

    public void setClientId(String clientId) {
        client.setUuid(clientId);
    }

    public void setCustomId(String customId) {
        client.setLogin(customId);
    }

    public void setEmail(String email) {
        client.setCustomEmail(email);
    }

    public void setPhone(String phone) {
        client.setCustomIdentifier(phone);
    }

    public boolean isRegistered() {
        return client.isRegistered();
    }

    public boolean isAnonymous() {
        return client.isAnonymous();
    }
}
