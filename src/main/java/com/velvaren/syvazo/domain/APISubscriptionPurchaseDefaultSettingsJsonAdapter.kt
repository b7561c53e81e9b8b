/*
 * Converts between JSON objects and APISubscriptionPurchaseDefaultSettings with Moshi, giving each
 * of the nine properties to a delegate adapter taken from the Moshi instance at construction.
 * Reading matches keys through a fixed options table, keeps each value in a local variable and
 * skips unknown keys. The seven required properties throw on an explicit JSON null or when absent.
 * The two nullable properties, currentInvoiceId and currentSubscription, are tracked in a bit
 * mask, so an absent one falls back to the class's default value through a constructor found by
 * reflection and then cached. Writing emits all nine keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are resolved in the field initializers, so a property type Moshi cannot
 * adapt makes construction fail instead of the first read.
 */
class APISubscriptionPurchaseDefaultSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APISubscriptionPurchaseDefaultSettings>() {
    @Volatile
    private var constructorRef: Constructor<APISubscriptionPurchaseDefaultSettings>? = null

    /**
     * The key order fixes the indices selectName returns: 0 to 8 match the when branches in
     * fromJson, and indices 7 and 8 also match mask bits 0x80 and 0x100. Reordering or inserting a
     * name means changing the branches and the bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chosenSubscriptionOffer",
        "favourites", "paymentConfig",
        "requiredCodes", "nativeInvoiceCountry", "recurringPaymentConfigs", "agreements",
        "currentInvoiceId", "currentSubscription"
    )

    /**
     * The empty set means no qualifier annotations. The last argument is the property name Moshi
     * attaches to this delegate.
     */
    private val aPISubscriptionItemAdapter: JsonAdapter<APISubscriptionItem> =
        moshi.adapter(APISubscriptionItem::class.java, emptySet(), "chosenSubscriptionOffer")

    private val aPISubscriptionPurchaseFavouritesSettingsAdapter:
            JsonAdapter<APISubscriptionPurchaseFavouritesSettings> =
        moshi.adapter(APISubscriptionPurchaseFavouritesSettings::class.java, emptySet(), "favourites")

    private val aPIPaymentConfigAdapter: JsonAdapter<APIPaymentConfig> =
        moshi.adapter(APIPaymentConfig::class.java, emptySet(), "paymentConfig")

    private val aPIPaymentRequiredCodesAdapter: JsonAdapter<APIPaymentRequiredCodes> =
        moshi.adapter(APIPaymentRequiredCodes::class.java, emptySet(), "requiredCodes")

    private val aPICountryAdapter: JsonAdapter<APICountry> =
        moshi.adapter(APICountry::class.java, emptySet(), "nativeInvoiceCountry")

    /**
     * Types.arrayOf builds a generic array type, so Moshi returns an adapter that reads a JSON
     * array into a typed Array.
     */
    private val arrayOfAPIRecurringPaymentConfigAdapter:
            JsonAdapter<Array<APIRecurringPaymentConfig>> =
        moshi.adapter(Types.arrayOf(APIRecurringPaymentConfig::class.java), emptySet(), "recurringPaymentConfigs")

    private val arrayOfAPIAgreementAdapter: JsonAdapter<Array<APIAgreement>> =
        moshi.adapter(Types.arrayOf(APIAgreement::class.java), emptySet(), "agreements")

    /**
     * It returns null for a JSON null, and only the branches for indices 7 and 8 keep such a
     * result without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currentInvoiceId")

    private val nullableAPISubscriptionAdapter: JsonAdapter<APISubscription> =
        moshi.adapter(APISubscription::class.java, emptySet(), "currentSubscription")

    /**
     * If a key repeats, the later value overwrites the earlier one. Required values are checked
     * twice: a JSON null throws unexpectedNull while reading, and a key never seen throws
     * missingProperty after the object closes.
     */
    override fun fromJson(reader: JsonReader): APISubscriptionPurchaseDefaultSettings {
        reader.beginObject()
        // All 32 bits start set, and a set bit means the matching constructor parameter was not
        // supplied. Only bits 7 and 8 are ever cleared.
        var mask0 = -1

        var chosenSubscriptionOffer: APISubscriptionItem? = null
        var favourites: APISubscriptionPurchaseFavouritesSettings? = null
        var paymentConfig: APIPaymentConfig? = null
        var requiredCodes: APIPaymentRequiredCodes? = null
        var nativeInvoiceCountry: APICountry? = null
        var recurringPaymentConfigs: Array<APIRecurringPaymentConfig>? = null
        var agreements: Array<APIAgreement>? = null
        var currentInvoiceId: String? = null
        var currentSubscription: APISubscription? = null
        while (reader.hasNext()) {
            // Index -1 means the name matched none of the options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested objects and arrays
                    // included, are consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // The delegate turns a JSON null into null, which is rejected at once. The error
                // carries the property name and the reader's path.
                0 -> chosenSubscriptionOffer = aPISubscriptionItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "chosenSubscriptionOffer", "chosenSubscriptionOffer", reader
                    )
                1 -> favourites = aPISubscriptionPurchaseFavouritesSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "favourites", "favourites", reader
                    )
                2 -> paymentConfig = aPIPaymentConfigAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "paymentConfig", "paymentConfig", reader
                    )
                3 -> requiredCodes = aPIPaymentRequiredCodesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "requiredCodes", "requiredCodes", reader
                    )
                4 -> nativeInvoiceCountry = aPICountryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "nativeInvoiceCountry", "nativeInvoiceCountry", reader
                    )
                5 -> {
                    recurringPaymentConfigs = arrayOfAPIRecurringPaymentConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "recurringPaymentConfigs", "recurringPaymentConfigs", reader
                        )
                }
                6 -> {
                    agreements = arrayOfAPIAgreementAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "agreements", "agreements", reader
                        )
                }
                7 -> {
                    currentInvoiceId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 7 records the key as present even when its value is JSON null.
                    // An explicit null is then passed on instead of the class default.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    currentSubscription = nullableAPISubscriptionAdapter.fromJson(reader)
                    // Bit 8 belongs to the ninth parameter, currentSubscription. With bit 7 also
                    // cleared, mask0 becomes ~0x180, which is 0xFFFFFE7F.
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Both optional properties were present: the primary constructor can be used directly
        if (mask0 == 0x180.inv()) {
            // The two nullable values are passed exactly as read, null included.
            return APISubscriptionPurchaseDefaultSettings(
                chosenSubscriptionOffer ?: throw Util.missingProperty(
                    "chosenSubscriptionOffer", "chosenSubscriptionOffer", reader
                ),
                favourites ?: throw Util.missingProperty(
                    "favourites", "favourites", reader
                ),
                paymentConfig ?: throw Util.missingProperty(
                    "paymentConfig", "paymentConfig", reader
                ),
                requiredCodes ?: throw Util.missingProperty(
                    "requiredCodes", "requiredCodes", reader
                ),
                nativeInvoiceCountry ?: throw Util.missingProperty(
                    "nativeInvoiceCountry", "nativeInvoiceCountry", reader
                ),
                recurringPaymentConfigs ?: throw Util.missingProperty(
                    "recurringPaymentConfigs", "recurringPaymentConfigs", reader
                ),
                agreements
                    ?: throw Util.missingProperty("agreements", "agreements", reader),
                currentInvoiceId,
                currentSubscription
            )
        } else {
            // Any other mask takes this path. For example, with only currentInvoiceId present,
            // mask0 is ~0x80 and bit 8 is still set. The lookup lists the nine parameter types in
            // declaration order, followed by the Int mask and the marker type, and throws
            // NoSuchMethodException if the class has no such constructor.
            val defaultsConstructor: Constructor<APISubscriptionPurchaseDefaultSettings> =
                this.constructorRef ?: APISubscriptionPurchaseDefaultSettings::class.java.getDeclaredConstructor(
                    APISubscriptionItem::class.java,
                    APISubscriptionPurchaseFavouritesSettings::class.java,
                    APIPaymentConfig::class.java, APIPaymentRequiredCodes::class.java,
                    APICountry::class.java,
                    Array<APIRecurringPaymentConfig>::class.java,
                    Array<APIAgreement>::class.java, String::class.java,
                    APISubscription::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Required values are still checked before the call. mask0 tells the constructor which
            // parameters to replace with their Kotlin default values, and the trailing null fills
            // the marker parameter.
            return defaultsConstructor.newInstance(
                chosenSubscriptionOffer ?: throw Util.missingProperty(
                    "chosenSubscriptionOffer", "chosenSubscriptionOffer", reader
                ),
                favourites ?: throw Util.missingProperty(
                    "favourites", "favourites", reader
                ),
                paymentConfig ?: throw Util.missingProperty(
                    "paymentConfig", "paymentConfig", reader
                ),
                requiredCodes ?: throw Util.missingProperty(
                    "requiredCodes", "requiredCodes", reader
                ),
                nativeInvoiceCountry ?: throw Util.missingProperty(
                    "nativeInvoiceCountry", "nativeInvoiceCountry", reader
                ),
                recurringPaymentConfigs ?: throw Util.missingProperty(
                    "recurringPaymentConfigs", "recurringPaymentConfigs", reader
                ),
                agreements
                    ?: throw Util.missingProperty("agreements", "agreements", reader),
                currentInvoiceId, currentSubscription, mask0, null
            )
        }
    }

    /**
     * Null is rejected because this adapter does not handle JSON null itself. Wrapping it with
     * nullSafe() deals with null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: APISubscriptionPurchaseDefaultSettings?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written on every call, in the same order as the options table, the two
        // nullable ones included. How a null value appears is left to the delegate and the writer.
        writer.beginObject()
        writer.name("chosenSubscriptionOffer")
        aPISubscriptionItemAdapter.toJson(
            writer,
            value.chosenSubscriptionOffer
        )
        writer.name("favourites")
        aPISubscriptionPurchaseFavouritesSettingsAdapter.toJson(
            writer, value.favourites
        )
        writer.name("paymentConfig")
        aPIPaymentConfigAdapter.toJson(writer, value.paymentConfig)
        writer.name("requiredCodes")
        aPIPaymentRequiredCodesAdapter.toJson(writer, value.requiredCodes)
        writer.name("nativeInvoiceCountry")
        aPICountryAdapter.toJson(writer, value.nativeInvoiceCountry)
        writer.name("recurringPaymentConfigs")
        arrayOfAPIRecurringPaymentConfigAdapter.toJson(
            writer,
            value.recurringPaymentConfigs
        )
        writer.name("agreements")
        arrayOfAPIAgreementAdapter.toJson(writer, value.agreements)
        writer.name("currentInvoiceId")
        nullableStringAdapter.toJson(writer, value.currentInvoiceId)
        writer.name("currentSubscription")
        nullableAPISubscriptionAdapter.toJson(writer, value.currentSubscription)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target type.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(" + "APISubscriptionPurchaseDefaultSettings" + ')'
}
