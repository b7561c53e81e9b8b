/*
 * Converts APICartValidationResult to and from a JSON object of nine keys, each handled by a child
 * adapter taken from the Moshi instance. paymentMethodConfig and supplementPaymentMethodConfig
 * share one adapter. fromJson reads the keys in any order into local variables, skips unknown
 * names and records in mask1 which of the five optional keys appeared. After the object closes,
 * the four required values must be present. The result is then built with the ordinary constructor
 * when every optional key appeared, or else with a cached reflective default-arguments constructor
 * that fills in defaults for the rest. toJson writes all nine keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICartValidationResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APICartValidationResult>() {

    /**
     * The index in this list is what selectName returns and must match the when branches and the
     * property order; adding a property means extending this list, a branch, the constructor
     * lookup and toJson together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "costSummary",
        "favourites",
        "deliveryMethods",
        "isRecipientAddressValid",
        "noPackingDetails",
        "paymentMethodConfig",
        "supplementPaymentMethodConfig",
        "requiredCodes",
        "summaryNextStepDescription",
    )

    private val aPIPurchaseCostSummaryAdapter: JsonAdapter<APIPurchaseCostSummary> =
        moshi.adapter(
            APIPurchaseCostSummary::class.java,
            emptySet(),
            "costSummary",
        )

    private val aPI2PurchaseFavouritesSettingsAdapter: JsonAdapter<API2PurchaseFavouritesSettings> =
        moshi.adapter(
            API2PurchaseFavouritesSettings::class.java,
            emptySet(),
            "favourites",
        )

    private val arrayOfAPIValidateOrderDeliveryDetailsAdapter:
            JsonAdapter<Array<APIValidateOrderDeliveryDetails>> =
        moshi.adapter<Array<APIValidateOrderDeliveryDetails>>(
            Types.arrayOf(APIValidateOrderDeliveryDetails::class.java),
            emptySet(),
            "deliveryMethods",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isRecipientAddressValid",
        )

    private val nullableAPINoPackingDetailsAdapter: JsonAdapter<APINoPackingDetails?> =
        moshi.adapter(
            APINoPackingDetails::class.java,
            emptySet(),
            "noPackingDetails",
        )

    /**
     * Shared by paymentMethodConfig and supplementPaymentMethodConfig, since both hold
     * API2PaymentConfig.
     */
    private val nullableAPI2PaymentConfigAdapter: JsonAdapter<API2PaymentConfig?> =
        moshi.adapter(
            API2PaymentConfig::class.java,
            emptySet(),
            "paymentMethodConfig",
        )

    private val nullableAPIPaymentRequiredCodesAdapter:
            JsonAdapter<APIPaymentRequiredCodes?> =
        moshi.adapter(
            APIPaymentRequiredCodes::class.java,
            emptySet(),
            "requiredCodes",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "summaryNextStepDescription",
        )

    /**
     * Filled on the first call that needs defaults and reused afterwards; Volatile makes a stored
     * constructor visible to other threads, and concurrent first calls may each perform the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APICartValidationResult>? = null

    override fun fromJson(reader: JsonReader): APICartValidationResult {
        reader.beginObject()
        // Starts with every bit set; bits 4 to 8 stand for the optional properties at indices 4 to
        // 8 and are cleared as each key is read. Required properties have no bit and are tracked
        // by being non-null.
        var mask1 = -1
        var costSummary: APIPurchaseCostSummary? = null
        var favourites: API2PurchaseFavouritesSettings? = null
        var deliveryMethods: Array<APIValidateOrderDeliveryDetails>? = null
        // Boxed so that null can mean the key never appeared, which a primitive false could not
        // show.
        var isRecipientAddressValid: Boolean? = null
        var noPackingDetails: APINoPackingDetails? = null
        var paymentMethodConfig: API2PaymentConfig? = null
        var supplementPaymentMethodConfig: API2PaymentConfig? = null
        var requiredCodes: APIPaymentRequiredCodes? = null
        var summaryNextStepDescription: String? = null
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped with their value; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required property fails at once with unexpectedNull, whereas a
                // missing key is reported after the loop by missingProperty.
                0 -> costSummary = aPIPurchaseCostSummaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "costSummary",
                        "costSummary",
                        reader,
                    )
                1 -> favourites = aPI2PurchaseFavouritesSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "favourites",
                        "favourites",
                        reader,
                    )
                2 -> deliveryMethods =
                    arrayOfAPIValidateOrderDeliveryDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deliveryMethods",
                            "deliveryMethods",
                            reader,
                        )
                3 -> isRecipientAddressValid = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isRecipientAddressValid",
                        "isRecipientAddressValid",
                        reader,
                    )
                4 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // counts as present and bypasses the default.
                    noPackingDetails = nullableAPINoPackingDetailsAdapter.fromJson(reader)
                    // 0xffffffef has only bit 4 clear (value 16), marking noPackingDetails as
                    // given; the following branches clear bits 5, 6, 7 and 8 the same way.
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                5 -> {
                    paymentMethodConfig = nullableAPI2PaymentConfigAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    supplementPaymentMethodConfig = nullableAPI2PaymentConfigAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                7 -> {
                    requiredCodes = nullableAPIPaymentRequiredCodesAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                8 -> {
                    summaryNextStepDescription = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe0f is -1 with bits 4 through 8 cleared, reached only when all five optional keys
        // appeared. Example: if only paymentMethodConfig came in, mask1 is 0xffffffdf, this test
        // fails and the reflective path runs.
        if (mask1 == 0xfffffe0f.toInt()) {
            return APICartValidationResult(
                costSummary = costSummary ?: throw Util.missingProperty(
                    "costSummary",
                    "costSummary",
                    reader,
                ),
                favourites = favourites ?: throw Util.missingProperty(
                    "favourites",
                    "favourites",
                    reader,
                ),
                deliveryMethods = deliveryMethods ?: throw Util.missingProperty(
                    "deliveryMethods",
                    "deliveryMethods",
                    reader,
                ),
                isRecipientAddressValid = isRecipientAddressValid ?: throw Util.missingProperty(
                    "isRecipientAddressValid",
                    "isRecipientAddressValid",
                    reader,
                ),
                noPackingDetails = noPackingDetails,
                paymentMethodConfig = paymentMethodConfig,
                supplementPaymentMethodConfig = supplementPaymentMethodConfig,
                requiredCodes = requiredCodes,
                summaryNextStepDescription = summaryNextStepDescription,
            )
        }
        // Looks up the constructor that takes the nine properties plus the int mask and the marker
        // parameter Kotlin provides for default arguments; the types must match the properties in
        // order, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<APICartValidationResult> =
            this.constructorRef
                ?: APICartValidationResult::class.java.getDeclaredConstructor(
                    APIPurchaseCostSummary::class.java, API2PurchaseFavouritesSettings::class.java, Array<APIValidateOrderDeliveryDetails>::class.java,
                    Boolean::class.javaPrimitiveType, APINoPackingDetails::class.java,
                    API2PaymentConfig::class.java, API2PaymentConfig::class.java, APIPaymentRequiredCodes::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
        // Continuing the example, bits 4, 6, 7 and 8 remain set, so the constructor uses the
        // declared null defaults for noPackingDetails, supplementPaymentMethodConfig,
        // requiredCodes and summaryNextStepDescription while keeping the read paymentMethodConfig;
        // the final null fills the marker.
        return localConstructor.newInstance(
            costSummary ?: throw Util.missingProperty(
                "costSummary",
                "costSummary",
                reader,
            ),
            favourites ?: throw Util.missingProperty(
                "favourites",
                "favourites",
                reader,
            ),
            deliveryMethods ?: throw Util.missingProperty(
                "deliveryMethods",
                "deliveryMethods",
                reader,
            ),
            isRecipientAddressValid ?: throw Util.missingProperty(
                "isRecipientAddressValid",
                "isRecipientAddressValid",
                reader,
            ),
            noPackingDetails,
            paymentMethodConfig,
            supplementPaymentMethodConfig,
            requiredCodes,
            summaryNextStepDescription,
            mask1,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: APICartValidationResult?,
    ) {
        // Null is rejected rather than written as JSON null; callers that need that wrap the
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order; whether null optional values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("costSummary")
        aPIPurchaseCostSummaryAdapter.toJson(writer, value.costSummary)
        writer.name("favourites")
        aPI2PurchaseFavouritesSettingsAdapter.toJson(writer, value.favourites)
        writer.name("deliveryMethods")
        arrayOfAPIValidateOrderDeliveryDetailsAdapter.toJson(writer, value.deliveryMethods)
        writer.name("isRecipientAddressValid")
        booleanAdapter.toJson(writer, value.isRecipientAddressValid)
        writer.name("noPackingDetails")
        nullableAPINoPackingDetailsAdapter.toJson(writer, value.noPackingDetails)
        writer.name("paymentMethodConfig")
        nullableAPI2PaymentConfigAdapter.toJson(writer, value.paymentMethodConfig)
        writer.name("supplementPaymentMethodConfig")
        nullableAPI2PaymentConfigAdapter.toJson(writer, value.supplementPaymentMethodConfig)
        writer.name("requiredCodes")
        nullableAPIPaymentRequiredCodesAdapter.toJson(writer, value.requiredCodes)
        writer.name("summaryNextStepDescription")
        nullableStringAdapter.toJson(writer, value.summaryNextStepDescription)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APICartValidationResult)"
    }
}
