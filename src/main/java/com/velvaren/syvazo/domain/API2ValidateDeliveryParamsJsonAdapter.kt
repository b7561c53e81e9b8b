/*
 * Converts API2ValidateDeliveryParams to and from JSON objects with Moshi, delegating each field
 * to a child adapter fetched once from the Moshi instance at construction. Reading collects fields
 * into locals and records in a bit mask which defaulted ones appeared. It then calls either the
 * primary constructor or a reflectively found defaults constructor. Writing emits all five fields
 * in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class API2ValidateDeliveryParamsJsonAdapter(moshi: Moshi) : JsonAdapter<API2ValidateDeliveryParams>() {

    /**
     * The position of each name fixes the index selectName returns in fromJson, so reordering
     * requires changing the when branches and mask bits to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cartId",
            "cartDeliveryDetails",
            "coupon",
            "invoiceId",
            "unsupportedPaymentMethodIds")

    /**
     * Non-null adapter, so a JSON null for cartId is rejected while reading.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "cartId")

    private val aPICartDeliveryDetailsAdapter: JsonAdapter<APICartDeliveryDetails> =
        moshi.adapter<APICartDeliveryDetails>(APICartDeliveryDetails::class.java, emptySet(),
            "cartDeliveryDetails")

    /**
     * Shared by coupon and invoiceId for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "coupon")

    private val nullableArrayOfAPIExcludablePaymentMethodIdAdapter:
            JsonAdapter<Array<APIExcludablePaymentMethodId>?> =
        moshi.adapter<Array<APIExcludablePaymentMethodId>?>(
            Types.arrayOf(APIExcludablePaymentMethodId::class.java), emptySet(),
            "unsupportedPaymentMethodIds")

    /**
     * Caches the reflective constructor lookup so it runs once per adapter instead of on every
     * decode; volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<API2ValidateDeliveryParams>? = null

    override fun fromJson(reader: JsonReader): API2ValidateDeliveryParams {
        var cartId: String? = null
        var cartDeliveryDetails: APICartDeliveryDetails? = null
        var coupon: String? = null
        var invoiceId: String? = null
        var unsupportedPaymentMethodIds: Array<APIExcludablePaymentMethodId>? = null
        // Cleared bits mark the parameters with defaults that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here, before the missing-field
                // check after the loop.
                0 -> cartId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cartId", "cartId", reader)
                1 -> cartDeliveryDetails = aPICartDeliveryDetailsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cartDeliveryDetails", "cartDeliveryDetails",
                            reader)
                // The bit is cleared even when the value read is null, so an explicit null
                // replaces the constructor default.
                2 -> {
                    coupon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    invoiceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    unsupportedPaymentMethodIds =
                        nullableArrayOfAPIExcludablePaymentMethodIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2, 3 and 4 from -1 subtracts 4+8+16, giving -29, which only happens when
        // coupon, invoiceId and unsupportedPaymentMethodIds were all present.
        if (mask0 == -29) {
            // All parameters with defaults were read, call the constructor directly
            return API2ValidateDeliveryParams(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                cartDeliveryDetails = cartDeliveryDetails ?: throw
                Util.missingProperty("cartDeliveryDetails", "cartDeliveryDetails", reader),
                coupon = coupon,
                invoiceId = invoiceId,
                unsupportedPaymentMethodIds = unsupportedPaymentMethodIds)
        }
        // Some defaults are needed, go through the synthetic defaults constructor
        val localConstructor: Constructor<API2ValidateDeliveryParams> = this.constructorRef
            ?: API2ValidateDeliveryParams::class.java.getDeclaredConstructor(
                String::class.java,
                APICartDeliveryDetails::class.java,
                String::class.java,
                String::class.java,
                Array<APIExcludablePaymentMethodId>::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits 2 to 4 still set in mask0 mark which of those three arguments take their declared
        // defaults. For example, with only coupon present the mask is -1 & ~4 = -5, so invoiceId
        // and the array use defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
            cartDeliveryDetails ?: throw
            Util.missingProperty("cartDeliveryDetails", "cartDeliveryDetails", reader),
            coupon,
            invoiceId,
            unsupportedPaymentMethodIds,
            mask0,
            null)
    }

    /**
     * Only non-null values are accepted; nullable use needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: API2ValidateDeliveryParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written every time; null values are dropped unless the writer has
        // serializeNulls enabled.
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("cartDeliveryDetails")
        aPICartDeliveryDetailsAdapter.toJson(writer, value_.cartDeliveryDetails)
        writer.name("coupon")
        nullableStringAdapter.toJson(writer, value_.coupon)
        writer.name("invoiceId")
        nullableStringAdapter.toJson(writer, value_.invoiceId)
        writer.name("unsupportedPaymentMethodIds")
        nullableArrayOfAPIExcludablePaymentMethodIdAdapter.toJson(writer, value_.unsupportedPaymentMethodIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "API2ValidateDeliveryParams" + ")"
    }
}
