/*
 * Reads and writes APIMSCOPurchaseDefaultSettings as a JSON object through Moshi. fromJson walks
 * the object's names once and sends each known key to a delegate adapter for that field. It
 * records in a bit mask which of the four optional keys appeared. It then builds the object
 * through the primary constructor if all four appeared. Otherwise it uses Kotlin's synthetic
 * default-argument constructor, which it finds by reflection and caches. toJson writes all nine
 * keys in a fixed order through the same delegates.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIMSCOPurchaseDefaultSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIMSCOPurchaseDefaultSettings>() {

    /**
     * The index of each name is what selectName returns in fromJson, so this order must match the
     * when branches or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "items",
        "amountToPay",
        "favourites",
        "paymentConfig",
        "invoiceMessage",
        "discount",
        "requiredCodes",
        "nativeInvoiceCountry",
        "currentInvoiceId")

    private val itemsAdapter: JsonAdapter<Array<APIMSCOOrderItem>> =
            moshi.adapter(Types.arrayOf(APIMSCOOrderItem::class.java), emptySet(), "items")

    private val amountToPayAdapter: JsonAdapter<APIMoney> =
            moshi.adapter(APIMoney::class.java, emptySet(), "amountToPay")

    private val favouritesAdapter: JsonAdapter<APIMSCOPurchaseFavouritesSettings> =
            moshi.adapter(APIMSCOPurchaseFavouritesSettings::class.java, emptySet(), "favourites")

    private val paymentConfigAdapter: JsonAdapter<APIPaymentConfig> =
            moshi.adapter(APIPaymentConfig::class.java, emptySet(), "paymentConfig")

    private val invoiceMessageAdapter: JsonAdapter<APIMarkupString> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "invoiceMessage")

    /**
     * This uses the same APIMoney type as amountToPayAdapter but is declared nullable, because
     * discount accepts JSON null while amountToPay rejects it.
     */
    private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
            moshi.adapter(APIMoney::class.java, emptySet(), "discount")

    private val nullableAPIPaymentRequiredCodesAdapter: JsonAdapter<APIPaymentRequiredCodes?> =
            moshi.adapter(APIPaymentRequiredCodes::class.java, emptySet(), "requiredCodes")

    private val nullableAPICountryAdapter: JsonAdapter<APICountry?> =
            moshi.adapter(APICountry::class.java, emptySet(), "nativeInvoiceCountry")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currentInvoiceId")

    /**
     * This is filled on first use and volatile so other threads see the stored value. Concurrent
     * first calls may each look the constructor up and each store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<APIMSCOPurchaseDefaultSettings>? = null

    override fun fromJson(reader: JsonReader): APIMSCOPurchaseDefaultSettings {
        var items: Array<APIMSCOOrderItem>? = null
        var amountToPay: APIMoney? = null
        var favourites: APIMSCOPurchaseFavouritesSettings? = null
        var paymentConfig: APIPaymentConfig? = null
        var invoiceMessage: APIMarkupString? = null
        var discount: APIMoney? = null
        var requiredCodes: APIPaymentRequiredCodes? = null
        var nativeInvoiceCountry: APICountry? = null
        var currentInvoiceId: String? = null
        // Every bit starts set. Bits 5 to 8 (32, 64, 128, 256) are the parameter positions of
        // discount, requiredCodes, nativeInvoiceCountry and currentInvoiceId. Each is cleared when
        // its key is read, even if the value is JSON null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the name is not among the options, so unknown keys are
                    // skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required key holding JSON null throws here. A repeated key simply
                    // overwrites the earlier value.
                    items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                1 -> {
                    amountToPay = amountToPayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountToPay", "amountToPay", reader)
                }
                2 -> {
                    favourites = favouritesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favourites", "favourites", reader)
                }
                3 -> {
                    paymentConfig = paymentConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentConfig", "paymentConfig", reader)
                }
                4 -> {
                    invoiceMessage = invoiceMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceMessage", "invoiceMessage", reader)
                }
                5 -> {
                    discount = nullableAPIMoneyAdapter.fromJson(reader)
                    // Clearing bit 5 makes the constructor take the parsed discount, null
                    // included, instead of its default.
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    requiredCodes = nullableAPIPaymentRequiredCodesAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    nativeInvoiceCountry = nullableAPICountryAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    currentInvoiceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()

        // All optional properties present: the primary constructor can be used directly
        return if (mask0 == 0xFFFFFE1F.toInt()) {
            // This path is reached only when all four optional keys were read, since -1 with bits
            // 5 to 8 cleared is 0xFFFFFE1F. Required keys that never appeared throw
            // missingProperty, checked in parameter order.
            APIMSCOPurchaseDefaultSettings(
                    items = items ?: throw Util.missingProperty("items", "items", reader),
                    amountToPay = amountToPay ?: throw Util.missingProperty("amountToPay", "amountToPay", reader),
                    favourites = favourites ?: throw Util.missingProperty("favourites", "favourites", reader),
                    paymentConfig = paymentConfig ?: throw Util.missingProperty("paymentConfig", "paymentConfig", reader),
                    invoiceMessage = invoiceMessage ?: throw Util.missingProperty("invoiceMessage", "invoiceMessage", reader),
                    discount = discount,
                    requiredCodes = requiredCodes,
                    nativeInvoiceCountry = nativeInvoiceCountry,
                    currentInvoiceId = currentInvoiceId
            )
        } else {
            // Example: a document with the five required keys plus discount leaves mask0 as -1
            // with only bit 5 cleared, so this branch runs. Bits 6 to 8 stay set, so the other
            // three optional fields take their defaults. The lookup signature is the nine
            // parameter types, then the int mask, then the marker class.
            val localConstructor: Constructor<APIMSCOPurchaseDefaultSettings> = this.constructorRef ?:
            APIMSCOPurchaseDefaultSettings::class.java.getDeclaredConstructor(
                    Array<APIMSCOOrderItem>::class.java,
                    APIMoney::class.java,
                    APIMSCOPurchaseFavouritesSettings::class.java,
                    APIPaymentConfig::class.java,
                    APIMarkupString::class.java,
                    APIMoney::class.java,
                    APIPaymentRequiredCodes::class.java,
                    APICountry::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the declared order, then the mask, then null for the marker. The
            // bits still set for the five required positions have no effect, because those
            // parameters have no defaults.
            localConstructor.newInstance(
                    items ?: throw Util.missingProperty("items", "items", reader),
                    amountToPay ?: throw Util.missingProperty("amountToPay", "amountToPay", reader),
                    favourites ?: throw Util.missingProperty("favourites", "favourites", reader),
                    paymentConfig ?: throw Util.missingProperty("paymentConfig", "paymentConfig", reader),
                    invoiceMessage ?: throw Util.missingProperty("invoiceMessage", "invoiceMessage", reader),
                    discount,
                    requiredCodes,
                    nativeInvoiceCountry,
                    currentInvoiceId,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIMSCOPurchaseDefaultSettings?) {
        // A null top-level value is rejected here; wrapping the adapter with nullSafe writes JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All nine names are written on every call. Whether a name holding a null optional value
        // appears in the output depends on the writer's null handling.
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("amountToPay")
        amountToPayAdapter.toJson(writer, value_.amountToPay)
        writer.name("favourites")
        favouritesAdapter.toJson(writer, value_.favourites)
        writer.name("paymentConfig")
        paymentConfigAdapter.toJson(writer, value_.paymentConfig)
        writer.name("invoiceMessage")
        invoiceMessageAdapter.toJson(writer, value_.invoiceMessage)
        writer.name("discount")
        nullableAPIMoneyAdapter.toJson(writer, value_.discount)
        writer.name("requiredCodes")
        nullableAPIPaymentRequiredCodesAdapter.toJson(writer, value_.requiredCodes)
        writer.name("nativeInvoiceCountry")
        nullableAPICountryAdapter.toJson(writer, value_.nativeInvoiceCountry)
        writer.name("currentInvoiceId")
        nullableStringAdapter.toJson(writer, value_.currentInvoiceId)
        writer.endObject()
    }

    /**
     * 52 is only the builder's starting capacity; the result is
     * GeneratedJsonAdapter(APIMSCOPurchaseDefaultSettings).
     */
    override fun toString(): String =
            buildString(52) {
                append("GeneratedJsonAdapter(").append("APIMSCOPurchaseDefaultSettings")
                append(')')
            }
}
