/*
 * Reads and writes APIInstallmentPaymentCheckoutCalculatorParams as a JSON object with four keys.
 * fromJson gathers the values and records in mask0 whether selectedLoanTermInMonths was seen. It
 * uses the primary constructor when that key was seen, or a cached reflective default-argument
 * constructor when it was not. Only the first three fields are required, and toJson always names
 * all four in the order listed in options.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIInstallmentPaymentCheckoutCalculatorParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIInstallmentPaymentCheckoutCalculatorParams>() {

    /**
     * The indexes 0 to 3 that selectName returns map to the when branches below, so this order
     * must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "cartDeliveryDetails",
        "selectedPaymentMethodId", "selectedLoanTermInMonths")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cartId")

    private val aPICartDeliveryDetailsAdapter: JsonAdapter<APICartDeliveryDetails> =
            moshi.adapter(APICartDeliveryDetails::class.java, emptySet(), "cartDeliveryDetails")

    private val aPIPaymentMethodIdAdapter: JsonAdapter<APIPaymentMethodId> =
            moshi.adapter(APIPaymentMethodId::class.java, emptySet(), "selectedPaymentMethodId")

    /**
     * Uses the boxed Int type, matching the nullable Int? property, so a JSON null can be read for
     * the loan term.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "selectedLoanTermInMonths")

    /**
     * Filled lazily by fromJson on the first input that omits selectedLoanTermInMonths, then
     * reused.
     */
    @Volatile
    private var constructorRef: Constructor<APIInstallmentPaymentCheckoutCalculatorParams>? = null

    override fun fromJson(reader: JsonReader): APIInstallmentPaymentCheckoutCalculatorParams {
        reader.beginObject()
        var cartId: String? = null
        var cartDeliveryDetails: APICartDeliveryDetails? = null
        var selectedPaymentMethodId: APIPaymentMethodId? = null
        var selectedLoanTermInMonths: Int? = null
        // Bit 3 (value 8) marks the fourth constructor parameter, selectedLoanTermInMonths; it
        // stays set until that key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cartId = stringAdapter.fromJson(reader)
                    if (cartId == null) {
                        throw Util.unexpectedNull("cartId", "cartId", reader)
                    }
                }
                1 -> {
                    cartDeliveryDetails = aPICartDeliveryDetailsAdapter.fromJson(reader)
                    // A null result means the JSON value itself was null, which this required
                    // field does not allow.
                    if (cartDeliveryDetails == null) {
                        throw Util.unexpectedNull("cartDeliveryDetails", "cartDeliveryDetails",
                                reader)
                    }
                }
                2 -> {
                    selectedPaymentMethodId = aPIPaymentMethodIdAdapter.fromJson(reader)
                    if (selectedPaymentMethodId == null) {
                        throw Util.unexpectedNull("selectedPaymentMethodId",
                                "selectedPaymentMethodId", reader)
                    }
                }
                3 -> {
                    selectedLoanTermInMonths = nullableIntAdapter.fromJson(reader)
                    // Example: 0xffffffff masked with 0xfffffff7 gives 0xfffffff7, so the test
                    // below passes whenever the key appeared, even with a null value.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Every property with a default was read, so the primary constructor can be used
        if (mask0 == 0xfffffff7.toInt()) {
            // Absent required keys are reported in this order: cartId, cartDeliveryDetails,
            // selectedPaymentMethodId.
            cartId ?: throw Util.missingProperty("cartId", "cartId", reader)
            cartDeliveryDetails ?: throw Util.missingProperty("cartDeliveryDetails",
                "cartDeliveryDetails", reader)
            selectedPaymentMethodId ?: throw Util.missingProperty("selectedPaymentMethodId",
                    "selectedPaymentMethodId", reader)
            return APIInstallmentPaymentCheckoutCalculatorParams(cartId, cartDeliveryDetails,
                    selectedPaymentMethodId, selectedLoanTermInMonths)
        } else {
            // The synthetic constructor fills in defaults for the properties not read
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<APIInstallmentPaymentCheckoutCalculatorParams>? =
                    constructorRef
            if (localConstructor == null) {
                // Parameters are the four properties (the loan term boxed), the Int mask, then the
                // marker type. The mask's set bit 3 tells the constructor to apply the null
                // default.
                localConstructor = APIInstallmentPaymentCheckoutCalculatorParams::class.java.getDeclaredConstructor(String::class.java, APICartDeliveryDetails::class.java, APIPaymentMethodId::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // This branch runs only when the loan term key was absent, so selectedLoanTermInMonths
            // is still null here and the default supplies its value.
            return localConstructor!!.newInstance(cartId ?: throw Util.missingProperty("cartId", "cartId",
                    reader), cartDeliveryDetails ?: throw Util.missingProperty("cartDeliveryDetails",
                    "cartDeliveryDetails", reader), selectedPaymentMethodId ?: throw Util.missingProperty("selectedPaymentMethodId", "selectedPaymentMethodId", reader), selectedLoanTermInMonths, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIInstallmentPaymentCheckoutCalculatorParams?) {
        // Null must be handled by a nullSafe() wrapper before it reaches this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("cartDeliveryDetails")
        aPICartDeliveryDetailsAdapter.toJson(writer, value_.cartDeliveryDetails)
        writer.name("selectedPaymentMethodId")
        aPIPaymentMethodIdAdapter.toJson(writer, value_.selectedPaymentMethodId)
        // Written even when null; the writer's serializeNulls setting decides whether the null
        // pair appears.
        writer.name("selectedLoanTermInMonths")
        nullableIntAdapter.toJson(writer, value_.selectedLoanTermInMonths)
        writer.endObject()
    }

    override fun toString(): String {
        // 67 = 21 prefix characters + 45 characters of type name + the closing parenthesis.
        return buildString(67) {
            append("GeneratedJsonAdapter(").append("APIInstallmentPaymentCheckoutCalculatorParams")
            append(')')
        }
    }
}
