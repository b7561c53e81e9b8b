/*
 * A read-only Gson model: the response fills the fields, and only getters are exposed. Fields
 * missing from the JSON stay null, except clientId, which becomes 0.
 */
package com.ixlera.sdk.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * The client's account as the backend keeps it.
 */
public class GetAccountInformation {
    /**
     * A long here, while the other models carry clientId as a String.
     */
    @SerializedName("clientId")
    private long clientId;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("customId")
    private String customId;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    /**
     * The values are Object, so Gson gives numbers as Double, nested objects as maps and arrays as
     * lists.
     */
    @SerializedName("attributes")
    private HashMap<String, Object> attributes;

    public long getClientId() {
        return clientId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCustomId() {
        return customId;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returns the stored map itself, so a caller's edits show in this object.
     */
    public HashMap<String, Object> getAttributes() {
        return attributes;
    }
}
