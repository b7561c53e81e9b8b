/*
 * Builds the request body for a basic account update. Each setter stores one value in a field, and
 * the field's @SerializedName gives its JSON key. Each setter returns this, so calls can be
 * chained. Custom attributes are checked against a fixed list of reserved key names before they
 * are kept, so a custom attribute cannot reuse the key of a standard field. The object is what
 * Client.updateAccountBasicInformation passes on to the service.
 */
package com.ixlera.sdk.client.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.core.types.model.Sex;

import java.util.HashMap;
import java.util.Set;

/**
 * Class contain basic information about Ixlera Client.
 */
public class UpdateAccountBasicInformation {

    /**
     * Key names that custom attributes may not use, compared ignoring case. The list also holds
     * names that have no field in this class, such as "email", "uuid" and "tags", so those are
     * rejected as attribute keys too.
     */
    static final String[] reservedKeys = {
        "email",
        "phone",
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
        "anonymous",
        "agreements",
        "attributes",
        "tags",
    };

    /**
     * Phone number to be added to current Ixlera Client session
     */
    @SerializedName("phone")
    String phone;

    @SerializedName("firstName")
    String firstName;

    @SerializedName("lastName")
    String lastName;

    @SerializedName("displayName")
    String displayName;

    @SerializedName("company")
    String company;

    @SerializedName("address")
    String address;

    @SerializedName("city")
    String city;

    @SerializedName("province")
    String province;

    @SerializedName("zipCode")
    String zipCode;

    @SerializedName("countryCode")
    String countryCode;

    @SerializedName("birthDate")
    String birthDate;

    @SerializedName("sex")
    String sex;

    @SerializedName("avatarUrl")
    String avatarUrl;

    @SerializedName("agreements")
    Agreements agreements;

    /**
     * Holds the map returned by Attributes.getProperties() as it stands. It is set only through
     * setAttributes, after every key has passed the reserved-key check.
     */
    @SerializedName("attributes")
    HashMap<String, String> attributes;

    /**
     * Stores the text as given, with no check against the Sex type.
     */
    public UpdateAccountBasicInformation setSex(String sex) {
        this.sex = sex;
        return this;
    }

    /**
     * Stores the string that Sex.getSex() returns; a null argument throws NullPointerException.
     */
    public UpdateAccountBasicInformation setSex(Sex sex) {
        this.sex = sex.getSex();
        return this;
    }

    public UpdateAccountBasicInformation setAddress(String address) {
        this.address = address;
        return this;
    }

    public UpdateAccountBasicInformation setAgreements(Agreements agreements) {
        this.agreements = agreements;
        return this;
    }

    /**
     * Rejects the whole map if any key equals a reserved name ignoring case; for example, a key
     * "City" matches "city" and throws IllegalArgumentException. A null argument throws
     * NullPointerException.
     */
    public UpdateAccountBasicInformation setAttributes(Attributes attributes) {
        final Set<String> attributesKeys = attributes.getProperties().keySet();
        for (final String reservedKey : reservedKeys) {
            for (final String attributesKey : attributesKeys) {
                if (attributesKey.equalsIgnoreCase(reservedKey)) {
                    throw new IllegalArgumentException(
                        "Key name\"" + attributesKey + "\" is reserved key");
                }
            }
        }
        // Reached only when no key matched, so a rejected call leaves any earlier attributes in
        // place. An empty map passes the check.
        this.attributes = attributes.getProperties();
        return this;
    }

    public UpdateAccountBasicInformation setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public UpdateAccountBasicInformation setBirthDate(@Nullable String birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public UpdateAccountBasicInformation setCity(String city) {
        this.city = city;
        return this;
    }

    public UpdateAccountBasicInformation setCompany(String company) {
        this.company = company;
        return this;
    }

    public UpdateAccountBasicInformation setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public UpdateAccountBasicInformation setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public UpdateAccountBasicInformation setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public UpdateAccountBasicInformation setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Null is accepted and stored, clearing any earlier value on this object.
     */
    public UpdateAccountBasicInformation setPhoneNumber(@Nullable String phone) {
        this.phone = phone;
        return this;
    }

    public UpdateAccountBasicInformation setProvince(String province) {
        this.province = province;
        return this;
    }

    public UpdateAccountBasicInformation setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }
}
