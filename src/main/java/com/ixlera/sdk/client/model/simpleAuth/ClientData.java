/*
 * Fluent builder over the fields of ClientDataInformation: every setter writes one inherited field
 * and returns this, so calls can be chained in any order. The three getters read back customId,
 * email and uuid. setAttributes is the only setter that checks its input. Sex can be given either
 * as a raw string or as a Sex value that is turned into its string form.
 */
package com.ixlera.sdk.client.model.simpleAuth;

import androidx.annotation.Nullable;

import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.core.types.model.Sex;

import java.util.List;
import java.util.Set;

public class ClientData extends ClientDataInformation
{
    /**
     * Stores the string unchanged, with no check against the Sex values. The overload below takes
     * a Sex and stores sex.getSex(), and a null Sex there throws NullPointerException.
     */
    public ClientData setSex(String sex) {
        this.sex = sex;
        return this;
    }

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

    public ClientData setAddress(String address)
    {
        this.address = address;
        return this;
    }

    public ClientData setAgreements(Agreements agreements)
    {
        this.agreements = agreements;
        return this;
    }

    public ClientData setAttributes(Attributes attributes)
    {
        // Rejects the whole map if any key equals a name in ClientDataInformation.reservedKeys,
        // ignoring case. It throws before the assignment, so earlier attributes stay in place; on
        // success only the properties map is kept.
        Set<String> attributesKeySet = attributes.getProperties().keySet();
        for (String reservedName : ClientDataInformation.reservedKeys) {
            for (String attributeName : attributesKeySet) {
                if (attributeName.equalsIgnoreCase(reservedName)) {
                    throw new IllegalArgumentException("Key name" + String.format("\"%s\"", attributeName)
                            + " is reserved key");
                }
            }
        }

        this.attributes = attributes.getProperties();
        return this;
    }

    public ClientData setAvatarUrl(String url)
    {
        this.avatarUrl = url;
        return this;
    }

    /**
     * Null is accepted and stored; the string is not parsed or checked for any date format.
     */
    public ClientData setBirthDate(@Nullable String birthDate)
    {
        this.birthDate = birthDate;
        return this;
    }

    public ClientData setCity(String city)
    {
        this.city = city;
        return this;
    }

    public ClientData setCompany(String company)
    {
        this.company = company;
        return this;
    }

    public ClientData setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
        return this;
    }

    public ClientData setCustomId(String customId)
    {
        this.customId = customId;
        return this;
    }

    public ClientData setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public ClientData setEmail(String email)
    {
        this.email = email;
        return this;
    }

    public ClientData setFirstName(String firstName)
    {
        this.firstName = firstName;
        return this;
    }

    public ClientData setLastName(String lastName)
    {
        this.lastName = lastName;
        return this;
    }

    public ClientData setPhoneNumber(@Nullable String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public ClientData setProvince(String province)
    {
        this.province = province;
        return this;
    }

    /**
     * Keeps the given list reference, so later changes the caller makes to that list are seen
     * here.
     */
    public ClientData setTags(List<String> tags)
    {
        this.tags = tags;
        return this;
    }

    public ClientData setUuid(String uuid)
    {
        this.uuid = uuid;
        return this;
    }

    public ClientData setZipCode(String zipCode)
    {
        this.zipCode = zipCode;
        return this;
    }
}
