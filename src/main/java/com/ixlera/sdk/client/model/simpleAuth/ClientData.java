package com.ixlera.sdk.client.model.simpleAuth;

import androidx.annotation.Nullable;

import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.core.types.model.Sex;

import java.util.List;
import java.util.Set;

/**
 * Builder-style profile data. Each setter writes an inherited field and returns this for chaining.
 */
public class ClientData extends ClientDataInformation
{
    /**
     * Stores the string as given, with no check against Sex values. Both setSex overloads write
     * the same field, so the last call wins.
     */
    public ClientData setSex(String str) {
        this.sex = str;
        return this;
    }

    /**
     * Stores sex.getSex(); a null sex throws NullPointerException.
     */
    public ClientData setSex(Sex sex) {
        this.sex = sex.getSex();
        return this;
    }

    public String getCustomId()
    {
        return this.customId;
    }

    public String getEmail()
    {
        return this.email;
    }

    public String getUuid()
    {
        return this.uuid;
    }

    public ClientData setAddress(String str)
    {
        this.address = str;
        return this;
    }

    public ClientData setAgreements(Agreements agreements)
    {
        this.agreements = agreements;
        return this;
    }

    /**
     * Keys equal to a reserved key, ignoring case, throw before anything is stored, so a rejected
     * call leaves earlier attributes in place.
     */
    public ClientData setAttributes(Attributes attributes)
    {
        Set<String> attributesKeySet = attributes.getProperties().keySet();
        for (String reservedName : ClientDataInformation.reservedKeys) {
            for (String attributeName : attributesKeySet) {
                if (attributeName.equalsIgnoreCase(reservedName)) {
                    throw new IllegalArgumentException("Key name" + String.format("\"%s\"", attributeName)
                            + " is reserved key");
                }
            }
        }

        // Only the properties map is kept, not the Attributes object.
        this.attributes = attributes.getProperties();
        return this;
    }

    public ClientData setAvatarUrl(String url)
    {
        this.avatarUrl = url;
        return this;
    }

    /**
     * Null is accepted and stored as is.
     */
    public ClientData setBirthDate(@Nullable String str)
    {
        this.birthDate = str;
        return this;
    }

    public ClientData setCity(String str)
    {
        this.city = str;
        return this;
    }

    public ClientData setCompany(String str)
    {
        this.company = str;
        return this;
    }

    public ClientData setCountryCode(String str)
    {
        this.countryCode = str;
        return this;
    }

    public ClientData setCustomId(String str)
    {
        this.customId = str;
        return this;
    }

    public ClientData setDisplayName(String str)
    {
        this.displayName = str;
        return this;
    }

    public ClientData setEmail(String str)
    {
        this.email = str;
        return this;
    }

    public ClientData setFirstName(String str)
    {
        this.firstName = str;
        return this;
    }

    public ClientData setLastName(String str)
    {
        this.lastName = str;
        return this;
    }

    /**
     * Null is accepted and stored as is.
     */
    public ClientData setPhoneNumber(@Nullable String str)
    {
        this.phoneNumber = str;
        return this;
    }

    public ClientData setProvince(String str)
    {
        this.province = str;
        return this;
    }

    public ClientData setTags(List<String> list)
    {
        this.tags = list;
        return this;
    }

    public ClientData setUuid(String str)
    {
        this.uuid = str;
        return this;
    }

    public ClientData setZipCode(String str)
    {
        this.zipCode = str;
        return this;
    }
}
