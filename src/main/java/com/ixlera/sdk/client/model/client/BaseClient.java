/*
 * Subclasses fill these protected fields and Gson writes each under the key named in its
 * @SerializedName. Every one of those keys is repeated in reservedKeys, so adding, renaming or
 * removing a field means changing that array too.
 */
package com.ixlera.sdk.client.model.client;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * The client fields a registration sends; keys these fields use cannot be attribute names.
 */
public abstract class BaseClient {
    /**
     * Package-private, so only classes in this package can check against it. It holds exactly the
     * seventeen JSON keys of the fields below, including the nested agreements and attributes
     * keys.
     */
    static final String[] reservedKeys = {
        "email",
        "password",
        "phone",
        "customId",
        "uuid",
        "deviceId",
        "firstName",
        "lastName",
        "company",
        "address",
        "city",
        "province",
        "zipCode",
        "countryCode",
        "sex",
        "agreements",
        "attributes",
    };

    @SerializedName("email")
    protected String email;
    @SerializedName("password")
    protected String password;
    @SerializedName("phone")
    protected String phone;
    @SerializedName("customId")
    protected String customId;
    @SerializedName("uuid")
    protected String uuid;
    @SerializedName("deviceId")
    protected String deviceId;
    @SerializedName("firstName")
    protected String firstName;
    @SerializedName("lastName")
    protected String lastName;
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
    @SerializedName("sex")
    protected String sex;
    /**
     * Serialized as a nested JSON object holding the push flag, not as top-level keys.
     */
    @SerializedName("agreements")
    protected Agreements agreements;
    /**
     * The attributes map is written as its own nested JSON object under the attributes key; its
     * entries are not merged into the top level beside the fixed fields.
     */
    @SerializedName("attributes")
    protected HashMap<String, String> attributes;
}
