/*
 * Converts API2OrderInitialSettingsParams to and from a JSON object with eight named properties,
 * and hands each value to a Moshi adapter for its type. Reading matches each name against a fixed
 * option list, stores the values in locals and uses a bit mask to record which optional properties
 * appeared. It then builds the object either directly or through the Kotlin defaults constructor,
 * which is found by reflection and cached. Writing emits all eight names in a fixed order. cartId
 * must be present and non-null.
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
 * Generated Moshi adapter.
 *
 * @see API2OrderInitialSettingsParams
 */
internal class API2OrderInitialSettingsParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<API2OrderInitialSettingsParams>() {
    /**
     * Option indexes 0 to 7 follow this order and must match the branches in fromJson. For the
     * optional properties, index i maps to mask bit 1 shl i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "coupon",
            "preferredCartDeliveryDetails", "preferredInvoiceId",
            "preferredUseDifferentInvoiceAndRecipientData", "preferredChosenPaymentMethod",
            "preferredSupplementPaymentMethod", "unsupportedPaymentMethodIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cartId")

    /**
     * coupon and preferredInvoiceId share this adapter. The last argument only names the property
     * in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "coupon")

    private val nullableAPICartDeliveryDetailsAdapter:
            JsonAdapter<APICartDeliveryDetails?> =
            moshi.adapter(APICartDeliveryDetails::class.java, emptySet(),
            "preferredCartDeliveryDetails")

    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean so that a JSON null can
     * be held; the primitive type could not be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "preferredUseDifferentInvoiceAndRecipientData")

    /**
     * This one adapter serves both payment method properties, indexes 5 and 6.
     */
    private val nullableAPIChosenPaymentMethodAdapter: JsonAdapter<APIChosenPaymentMethod?> =
            moshi.adapter(APIChosenPaymentMethod::class.java, emptySet(), "preferredChosenPaymentMethod")

    /**
     * Types.arrayOf builds a Java array type, so Moshi reads a JSON array into
     * Array<APIExcludablePaymentMethodId>.
     */
    private val nullableArrayOfAPIExcludablePaymentMethodIdAdapter:
            JsonAdapter<Array<APIExcludablePaymentMethodId>?> =
            moshi.adapter(Types.arrayOf(APIExcludablePaymentMethodId::class.java), emptySet(),
            "unsupportedPaymentMethodIds")

    @Volatile
    private var constructorRef: Constructor<API2OrderInitialSettingsParams>? = null

    override fun fromJson(reader: JsonReader): API2OrderInitialSettingsParams {
        var cartId: String? = null
        var coupon: String? = null
        var preferredCartDeliveryDetails: APICartDeliveryDetails? = null
        var preferredInvoiceId: String? = null
        var preferredUseDifferentInvoiceAndRecipientData: Boolean? = null
        var preferredChosenPaymentMethod: APIChosenPaymentMethod? = null
        var preferredSupplementPaymentMethod: APIChosenPaymentMethod? = null
        var unsupportedPaymentMethodIds: Array<APIExcludablePaymentMethodId>? = null
        // All bits start set, and reading an optional property clears its bit even when its JSON
        // value is null. An explicit null is therefore kept rather than replaced by a default.
        // cartId, index 0, never changes the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for cartId fails here with unexpectedNull. A missing cartId
                    // fails later with missingProperty.
                    cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId", reader)
                }
                1 -> {
                    coupon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    preferredCartDeliveryDetails = nullableAPICartDeliveryDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    preferredInvoiceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    preferredUseDifferentInvoiceAndRecipientData = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    preferredChosenPaymentMethod = nullableAPIChosenPaymentMethodAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    preferredSupplementPaymentMethod = nullableAPIChosenPaymentMethodAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    unsupportedPaymentMethodIds =
                            nullableArrayOfAPIExcludablePaymentMethodIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used
        if (mask0 == 0xffffff01.toInt()) {
            return API2OrderInitialSettingsParams(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                coupon = coupon,
                preferredCartDeliveryDetails = preferredCartDeliveryDetails,
                preferredInvoiceId = preferredInvoiceId,
                preferredUseDifferentInvoiceAndRecipientData =
                        preferredUseDifferentInvoiceAndRecipientData,
                preferredChosenPaymentMethod = preferredChosenPaymentMethod,
                preferredSupplementPaymentMethod = preferredSupplementPaymentMethod,
                unsupportedPaymentMethodIds = unsupportedPaymentMethodIds
            )
        } else {
            // Example: JSON with only cartId and coupon leaves mask0 at 0xfffffffd. Its set bits 2
            // to 7 tell the defaults constructor to fill those six parameters with their declared
            // defaults. The trailing Int and marker parameter types select the Kotlin synthetic
            // constructor.
            val localConstructor: Constructor<API2OrderInitialSettingsParams> =
                this.constructorRef ?: API2OrderInitialSettingsParams::class.java.getDeclaredConstructor(String::class.java, String::class.java, APICartDeliveryDetails::class.java, String::class.java, Boolean::class.javaObjectType, APIChosenPaymentMethod::class.java, APIChosenPaymentMethod::class.java, Array<APIExcludablePaymentMethodId>::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The arguments must follow the parameter types passed to getDeclaredConstructor, with
            // the mask and a null marker last.
            return localConstructor.newInstance(
                cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                coupon,
                preferredCartDeliveryDetails,
                preferredInvoiceId,
                preferredUseDifferentInvoiceAndRecipientData,
                preferredChosenPaymentMethod,
                preferredSupplementPaymentMethod,
                unsupportedPaymentMethodIds,
                mask0,
                null // DefaultConstructorMarker
            )
        }
    }

    /**
     * Only a non-null value is accepted; nullSafe() wraps the adapter for nullable use. Every
     * property name is written, and null values are passed to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: API2OrderInitialSettingsParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("coupon")
        nullableStringAdapter.toJson(writer, value.coupon)
        writer.name("preferredCartDeliveryDetails")
        nullableAPICartDeliveryDetailsAdapter.toJson(writer, value.preferredCartDeliveryDetails)
        writer.name("preferredInvoiceId")
        nullableStringAdapter.toJson(writer, value.preferredInvoiceId)
        writer.name("preferredUseDifferentInvoiceAndRecipientData")
        nullableBooleanAdapter.toJson(writer, value.preferredUseDifferentInvoiceAndRecipientData)
        writer.name("preferredChosenPaymentMethod")
        nullableAPIChosenPaymentMethodAdapter.toJson(writer, value.preferredChosenPaymentMethod)
        writer.name("preferredSupplementPaymentMethod")
        nullableAPIChosenPaymentMethodAdapter.toJson(writer, value.preferredSupplementPaymentMethod)
        writer.name("unsupportedPaymentMethodIds")
        nullableArrayOfAPIExcludablePaymentMethodIdAdapter.toJson(writer,
                value.unsupportedPaymentMethodIds)
        writer.endObject()
    }

    /**
     * Capacity 52 is the exact length: 21 characters of prefix, 30 of class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("API2OrderInitialSettingsParams").append(')')
    }
}
