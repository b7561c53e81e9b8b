/*
 * Builds the request body for a full account update on the fields it inherits from
 * AccountInformation. There is one chaining setter per field, and each returns this. Unlike the
 * basic variant, it can also set email, custom id, uuid and the anonymous flag. Custom attributes
 * go through the same reserved-key check, here against AccountInformation.reservedKeys.
 */
package com.ixlera.sdk.client.model;

import androidx.annotation.Nullable;

import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.core.types.model.Sex;

import java.util.Set;

/**
 * Class contain information about Ixlera Client.
 */
public final class UpdateAccountInformation extends AccountInformation {

    public UpdateAccountInformation setSex(String sex) {
        this.sex = sex;
        return this;
    }

    /**
     * Stores Sex.getSex(); a null Sex throws NullPointerException instead of clearing the value.
     */
    public UpdateAccountInformation setSex(Sex sex) {
        this.sex = sex.getSex();
        return this;
    }

    public UpdateAccountInformation setAddress(String address) {
        this.address = address;
        return this;
    }

    public UpdateAccountInformation setAgreements(Agreements agreements) {
        this.agreements = agreements;
        return this;
    }

    /**
     * Takes a Boolean, so null is a valid value distinct from false.
     */
    public UpdateAccountInformation setAnonymous(Boolean anonymous) {
        this.anonymous = anonymous;
        return this;
    }

    /**
     * Throws IllegalArgumentException if any key matches an entry of
     * AccountInformation.reservedKeys ignoring case. The check runs before anything is stored, and
     * the message shows the offending key as the caller wrote it.
     */
    public UpdateAccountInformation setAttributes(Attributes attributes) {
        final Set<String> attributesKeys = attributes.getProperties().keySet();
        for (final String reservedKey : AccountInformation.reservedKeys) {
            for (final String attributesKey : attributesKeys) {
                if (attributesKey.equalsIgnoreCase(reservedKey)) {
                    throw new IllegalArgumentException(
                        "Key name\"" + attributesKey + "\" is reserved key");
                }
            }
        }
        // Keeps the map returned by getProperties() itself, so the attributes reach this object
        // only when every key passed.
        this.attributes = attributes.getProperties();
        return this;
    }

    public UpdateAccountInformation setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public UpdateAccountInformation setBirthDate(@Nullable String birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public UpdateAccountInformation setCity(String city) {
        this.city = city;
        return this;
    }

    public UpdateAccountInformation setCompany(String company) {
        this.company = company;
        return this;
    }

    public UpdateAccountInformation setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public UpdateAccountInformation setCustomId(String customId) {
        this.customId = customId;
        return this;
    }

    public UpdateAccountInformation setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public UpdateAccountInformation setEmail(String email) {
        this.email = email;
        return this;
    }

    public UpdateAccountInformation setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public UpdateAccountInformation setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Null is accepted and stored.
     */
    public UpdateAccountInformation setPhoneNumber(@Nullable String phone) {
        this.phone = phone;
        return this;
    }

    public UpdateAccountInformation setProvince(String province) {
        this.province = province;
        return this;
    }

    /**
     * Only sets this object's field; the session uuid returned by Client.getUuid is not touched
     * here.
     */
    public UpdateAccountInformation setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public UpdateAccountInformation setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }
}
