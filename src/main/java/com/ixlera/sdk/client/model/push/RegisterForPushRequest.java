/*
 * Immutable request body for registering a device for push messages: the constructor sets every
 * field once, Gson writes the fields under the annotated names, and the getters only read them
 * back. The algorithm field is not a constructor argument; it is always the id of EC256, the only
 * constant of the nested enum, which is 1.
 */
package com.ixlera.sdk.client.model.push;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class RegisterForPushRequest
{

	/**
	 * Set per instance from the enum rather than passed in, so every request reports algorithm 1.
	 */
	@SerializedName("algorithm") private final int algorithm = PushEncryptionAlgorithm.EC256.getAlgorithmId();
	@SerializedName("deviceId") private final String deviceId;
	@SerializedName("registrationId") private final String registrationId;
	@SerializedName("type") private final String type;
	@SerializedName("manufacturer") private final String manufacturer;
	@SerializedName("model") private final String model;
	@SerializedName("osVersion") private final String osVersion;
	@SerializedName("product") private final String product;
	@SerializedName("screenWidth") private final int screenWidth;
	@SerializedName("screenHeight") private final int screenHeight;
	/**
	 * Boxed Boolean, so the agreement can be left null rather than forced to false; Gson omits
	 * null fields from the JSON by default.
	 */
	@SerializedName("mobilePushAgreement") private final Boolean mobilePushAgreement;
	@SerializedName("publicKey") private final String publicKey;
	@SerializedName("systemPushConsent") private final String systemPushConsent;

	/**
	 * The argument named parent ends up in the type field and is serialized as "type"; product and
	 * publicKey may be null.
	 */
	public RegisterForPushRequest(String deviceId,
								  String registrationId,
								  String parent,
								  String manufacturer,
								  String model,
								  String osVersion,
								  @Nullable String product,
								  int screenWidth,
								  int screenHeight,
								  Boolean mobilePushAgreement,
								  @Nullable String publicKey,
								  String systemPushConsent)
	{
		this.deviceId = deviceId;
		this.registrationId = registrationId;
		this.type = parent;
		this.manufacturer = manufacturer;
		this.model = model;
		this.osVersion = osVersion;
		this.product = product;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.mobilePushAgreement = mobilePushAgreement;
		this.publicKey = publicKey;
		this.systemPushConsent = systemPushConsent;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public String getManufacturer()
	{
		return manufacturer;
	}

	public Boolean getMobilePushAgreement()
	{
		return mobilePushAgreement;
	}

	public String getModel()
	{
		return model;
	}

	public String getOsVersion()
	{
		return osVersion;
	}

	public String getProduct()
	{
		return product;
	}

	public String getPublicKey()
	{
		return publicKey;
	}

	public String getRegistrationId()
	{
		return registrationId;
	}

	public int getScreenHeight()
	{
		return screenHeight;
	}

	public int getScreenWidth()
	{
		return screenWidth;
	}

	public String getSystemPushConsent()
	{
		return systemPushConsent;
	}

	public String getType()
	{
		return type;
	}

	public enum PushEncryptionAlgorithm
	{
		/**
		 * Each constant carries the numeric id sent in the request; EC256 maps to 1.
		 */
		EC256(1);

		private final int algorithmId;

		PushEncryptionAlgorithm(int algorithmId)
		{
			this.algorithmId = algorithmId;
		}

		public int getAlgorithmId()
		{
			return algorithmId;
		}
	}
}
