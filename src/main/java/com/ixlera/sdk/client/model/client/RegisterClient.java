/*
 * Builds the registration payload for a client through a chain of setters on fields held partly
 * here and partly in BaseClient, which Gson serializes under the given JSON names. Most setters
 * return this for chaining, but setDeviceId and setUuid return nothing. setPhone and setAttributes
 * check their input and throw IllegalArgumentException before changing any field, so a failed call
 * leaves the object as it was.
 */
package com.ixlera.sdk.client.model.client;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.core.types.model.Sex;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegisterClient extends BaseClient
{
	@SerializedName("password") private String password;
	@SerializedName("deviceId") private String deviceId;

	/**
	 * Accepts an optional leading plus followed by 6 to 20 digits and nothing else: "+48123456"
	 * passes, while "12345" (five digits) and "123-456-789" fail. A new Pattern is compiled on
	 * every call.
	 */
	private boolean isValidPhone(String phone)
	{
		Pattern p = Pattern.compile("^[+]?[0-9]{6,20}$");
		Matcher m = p.matcher(phone);
		return m.find() && m.group().equals(phone);
	}

	public String getEmail()
	{
		return email;
	}

	public String getPhone()
	{
		return phone;
	}

	public RegisterClient setAddress(String address)
	{
		this.address = address;
		return this;
	}

	public RegisterClient setAgreements(Agreements agreements)
	{
		this.agreements = agreements;
		return this;
	}

	public RegisterClient setAttributes(Attributes attributes)
	{
		// Each key is compared with every reserved name ignoring case, so "EMAIL" is rejected if
		// "email" is reserved. Only the underlying properties map is stored, not the Attributes
		// wrapper.
		Set<String> attributesKeySet = attributes.getProperties().keySet();
		for (String reservedName : BaseClient.reservedKeys) {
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

	public RegisterClient setCity(String city)
	{
		this.city = city;
		return this;
	}

	public RegisterClient setCompany(String company)
	{
		this.company = company;
		return this;
	}

	public RegisterClient setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
		return this;
	}

	public RegisterClient setCustomId(String customId)
	{
		this.customId = customId;
		return this;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	public RegisterClient setEmail(String email)
	{
		this.email = email;
		return this;
	}

	public RegisterClient setFirstName(String firstName)
	{
		this.firstName = firstName;
		return this;
	}

	public RegisterClient setLastName(String lastName)
	{
		this.lastName = lastName;
		return this;
	}

	public RegisterClient setPassword(String password)
	{
		this.password = password;
		return this;
	}

	/**
	 * Null is stored as is and clears the number; any other value must pass isValidPhone, or the
	 * call throws without a message.
	 */
	public RegisterClient setPhone(@Nullable String phone)
	{
		if (phone == null || isValidPhone(phone)) {
			this.phone = phone;
			return this;
		}
		throw new IllegalArgumentException();
	}

	public RegisterClient setProvince(String province)
	{
		this.province = province;
		return this;
	}

	public RegisterClient setSex(Sex sex)
	{
		this.sex = sex.getSex();
		return this;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public RegisterClient setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
		return this;
	}
}
