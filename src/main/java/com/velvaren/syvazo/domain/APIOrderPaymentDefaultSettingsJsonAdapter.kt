/*
 * Converts APIOrderPaymentDefaultSettings to and from JSON objects with Moshi, handing each of the
 * five properties to its own child adapter. fromJson reads names in any order and ignores unknown
 * ones. It requires the three non-nullable properties and records in a bit mask which of the two
 * nullable ones appeared. If both appeared, it calls the ordinary constructor. Otherwise it calls
 * a cached reflective constructor that fills in the missing defaults. toJson always writes all
 * five names in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIOrderPaymentDefaultSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIOrderPaymentDefaultSettings>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chosenDeliveryMethods",
            "paymentConfig", "creditCards", "requiredCodes", "notificationPermissionPrompt")

    /**
     * The child adapters are looked up once, when this adapter is built, and reused on every call.
     */
    private val arrayOfAPIDeliveryMethodIdAdapter: JsonAdapter<Array<APIDeliveryMethodId>> =
            moshi.adapter(Types.arrayOf(APIDeliveryMethodId::class.java), emptySet(),
            "chosenDeliveryMethods")

    private val aPIPaymentConfigAdapter: JsonAdapter<APIPaymentConfig> =
            moshi.adapter(APIPaymentConfig::class.java, emptySet(), "paymentConfig")

    private val arrayOfAPICreditCardAdapter: JsonAdapter<Array<APICreditCard>> =
            moshi.adapter(Types.arrayOf(APICreditCard::class.java), emptySet(), "creditCards")

    private val nullableAPIPaymentRequiredCodesAdapter: JsonAdapter<APIPaymentRequiredCodes?> =
            moshi.adapter(APIPaymentRequiredCodes::class.java, emptySet(), "requiredCodes")

    private val nullableAPINotificationPermissionPromptAdapter:
            JsonAdapter<APINotificationPermissionPrompt?> =
            moshi.adapter(APINotificationPermissionPrompt::class.java, emptySet(),
            "notificationPermissionPrompt")

    /**
     * Starts empty and caches the defaults constructor after the first lookup; being volatile lets
     * other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<APIOrderPaymentDefaultSettings>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"APIOrderPaymentDefaultSettings"})"
    }

    override fun fromJson(reader: JsonReader): APIOrderPaymentDefaultSettings {
        var chosenDeliveryMethods: Array<APIDeliveryMethodId>? = null
        var paymentConfig: APIPaymentConfig? = null
        var creditCards: Array<APICreditCard>? = null
        var requiredCodes: APIPaymentRequiredCodes? = null
        var notificationPermissionPrompt: APINotificationPermissionPrompt? = null
        // All bits start set; a bit that is still set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for a name not
            // listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chosenDeliveryMethods = arrayOfAPIDeliveryMethodIdAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here, while a property
                    // that is absent fails later with missingProperty; if a name repeats, the last
                    // value wins.
                    if (chosenDeliveryMethods == null) {
                        throw Util.unexpectedNull("chosenDeliveryMethods",
                            "chosenDeliveryMethods", reader)
                    }
                }
                1 -> {
                    paymentConfig = aPIPaymentConfigAdapter.fromJson(reader)
                    if (paymentConfig == null) {
                        throw Util.unexpectedNull("paymentConfig", "paymentConfig", reader)
                    }
                }
                2 -> {
                    creditCards = arrayOfAPICreditCardAdapter.fromJson(reader)
                    if (creditCards == null) {
                        throw Util.unexpectedNull("creditCards", "creditCards", reader)
                    }
                }

                3 -> {
                    // Nullable type, this is not a mandatory field.
                    requiredCodes = nullableAPIPaymentRequiredCodesAdapter.fromJson(reader)
                    // Clears bit 3 even when the value read is null, so an explicit null overrides
                    // the default.
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    // Nullable type, this is not a mandatory field.
                    notificationPermissionPrompt =
                        nullableAPINotificationPermissionPromptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, which means both optional names were read;
        // if only requiredCodes was read, mask0 is 0xFFFFFFF7 and the reflective branch runs.
        if (mask0 == 0xFFFFFFE7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APIOrderPaymentDefaultSettings(
                chosenDeliveryMethods = chosenDeliveryMethods ?:
                        throw Util.missingProperty("chosenDeliveryMethods",
                        "chosenDeliveryMethods", reader),
                paymentConfig = paymentConfig ?: throw
                        Util.missingProperty("paymentConfig", "paymentConfig", reader),
                creditCards = creditCards ?:
                        throw Util.missingProperty("creditCards", "creditCards", reader),
                requiredCodes = requiredCodes,
                notificationPermissionPrompt = notificationPermissionPrompt)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APIOrderPaymentDefaultSettings> =
                this.constructorRef ?: APIOrderPaymentDefaultSettings::class.java.getDeclaredConstructor(
                    Array<APIDeliveryMethodId>::class.java,
                    APIPaymentConfig::class.java,
                    Array<APICreditCard>::class.java,
                    APIPaymentRequiredCodes::class.java,
                    APINotificationPermissionPrompt::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and required properties that are still
            // missing throw before the call.
            return localConstructor.newInstance(
                chosenDeliveryMethods ?:
                        throw Util.missingProperty("chosenDeliveryMethods",
                        "chosenDeliveryMethods", reader),
                paymentConfig ?: throw Util.missingProperty("paymentConfig",
                        "paymentConfig", reader),
                creditCards ?: throw Util.missingProperty("creditCards", "creditCards", reader),
                requiredCodes,
                notificationPermissionPrompt,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIOrderPaymentDefaultSettings?) {
        // A null value cannot be written as an object, so callers must wrap the adapter to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chosenDeliveryMethods")
        arrayOfAPIDeliveryMethodIdAdapter.toJson(writer, value_.chosenDeliveryMethods)
        writer.name("paymentConfig")
        aPIPaymentConfigAdapter.toJson(writer, value_.paymentConfig)
        writer.name("creditCards")
        arrayOfAPICreditCardAdapter.toJson(writer, value_.creditCards)
        // The optional properties are written even when they are null, so the output always
        // contains all five names.
        writer.name("requiredCodes")
        nullableAPIPaymentRequiredCodesAdapter.toJson(writer, value_.requiredCodes)
        writer.name("notificationPermissionPrompt")
        nullableAPINotificationPermissionPromptAdapter.toJson(writer,
            value_.notificationPermissionPrompt)
        writer.endObject()
    }
}
