/*
 * Subclasses fill these protected fields and Gson writes each under its @SerializedName key. Every
 * key is also listed in reservedKeys, which must change whenever a field does. Compared with the
 * registration fields, this set has phoneNumber instead of phone and no password or deviceId. It
 * adds displayName, birthDate, avatarUrl and tags.
 */
package com.ixlera.sdk.client.model.simpleAuth;

import com.google.gson.annotations.SerializedName;

import com.ixlera.sdk.client.model.client.Agreements;
import java.util.HashMap;
import java.util.List;

/**
 * The client fields a simple-auth sign-in sends; keys these fields use cannot be attribute names.
 */
public abstract class ClientDataInformation {
    /**
     * Package-private, so only classes in this package can read it. It holds exactly the nineteen
     * JSON keys of the fields below, tags and attributes included, in the same order as the
     * fields.
     */
    static final String[] reservedKeys = {
        "email",
        "phoneNumber",
        "customId",
        "uuid",
        "firstName",
        "lastName",
        "displayName",
        "company",
        "address",
        "city",
        "province",
        "zipCode",
        "countryCode",
        "birthDate",
        "sex",
        "avatarUrl",
        "agreements",
        "attributes",
        "tags",
    };

    @SerializedName("email")
    protected String email;
    @SerializedName("phoneNumber")
    protected String phoneNumber;
    @SerializedName("customId")
    protected String customId;
    @SerializedName("uuid")
    protected String uuid;
    @SerializedName("firstName")
    protected String firstName;
    @SerializedName("lastName")
    protected String lastName;
    @SerializedName("displayName")
    protected String displayName;
    @SerializedName("company")
    protected String company;
    @SerializedName("address")
    protected String address;
    @SerializedName("city")
    protected String city;
    @SerializedName("province")
    protected String province;
    @SerializedName("zipCode")
    protected String zipCode;
    @SerializedName("countryCode")
    protected String countryCode;
    /**
     * A plain string; nothing here checks its format.
     */
    @SerializedName("birthDate")
    protected String birthDate;
    @SerializedName("sex")
    protected String sex;
    @SerializedName("avatarUrl")
    protected String avatarUrl;
    @SerializedName("agreements")
    protected Agreements agreements;
    /**
     * Written as a nested JSON object under the attributes key, separate from the fixed fields
     * above.
     */
    @SerializedName("attributes")
    protected HashMap<String, String> attributes;
    /**
     * Written as a JSON array of strings.
     */
    @SerializedName("tags")
    protected List<String> tags;
}
