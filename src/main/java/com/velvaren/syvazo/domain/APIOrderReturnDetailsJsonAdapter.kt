/*
 * Converts between JSON objects and APIOrderReturnDetails for Moshi by passing each property to a
 * nested adapter fetched once from the Moshi instance. fromJson keeps one nullable local per
 * property, fills it as keys arrive in any order, and checks after the object closes that all five
 * were seen. toJson writes the five names in the order declared here. Nested objects and arrays
 * are read and written by their own adapters.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIOrderReturnDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIOrderReturnDetails>() {

    /**
     * Positions in this list are the indexes matched in fromJson: summary 0, products 1,
     * deliveryInfo 2, paymentReturnInfo 3, returnInstruction 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("summary", "products",
            "deliveryInfo", "paymentReturnInfo", "returnInstruction")

    private val aPIOrderReturnAdapter: JsonAdapter<APIOrderReturn> = moshi.adapter(
            APIOrderReturn::class.java, emptySet(), "summary")

    /**
     * Types.arrayOf asks Moshi for a JSON-array adapter that yields a typed Kotlin Array, not a
     * List, to match the property type.
     */
    private val arrayOfAPIOrderReturnProductDetailsAdapter: JsonAdapter<Array<APIOrderReturnProductDetails>> =
            moshi.adapter(Types.arrayOf(APIOrderReturnProductDetails::class.java), emptySet(),
            "products")

    private val aPIOrderReturnDeliveryDetailsAdapter: JsonAdapter<APIOrderReturnDeliveryDetails> =
            moshi.adapter(APIOrderReturnDeliveryDetails::class.java, emptySet(), "deliveryInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "paymentReturnInfo")

    private val arrayOfAPIOrderReturnInstructionDetailAdapter: JsonAdapter<Array<APIOrderReturnInstructionDetail>> =
            moshi.adapter(Types.arrayOf(APIOrderReturnInstructionDetail::class.java), emptySet(),
            "returnInstruction")

    /**
     * Each value is fully consumed by its adapter before the next name is read, so a failure
     * inside a nested product or instruction propagates out of this call unchanged.
     */
    override fun fromJson(reader: JsonReader): APIOrderReturnDetails {
        reader.beginObject()
        var summary: APIOrderReturn? = null
        var products: Array<APIOrderReturnProductDetails>? = null
        var deliveryInfo: APIOrderReturnDeliveryDetails? = null
        var paymentReturnInfo: String? = null
        var returnInstruction: Array<APIOrderReturnInstructionDetail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> summary = aPIOrderReturnAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("summary", "summary", reader)
                // An empty JSON array is accepted and gives an empty Array. Only a JSON null for
                // the whole property throws here.
                1 -> products = arrayOfAPIOrderReturnProductDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("products", "products", reader)
                2 -> deliveryInfo = aPIOrderReturnDeliveryDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deliveryInfo", "deliveryInfo", reader)
                3 -> paymentReturnInfo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentReturnInfo", "paymentReturnInfo", reader)
                4 -> returnInstruction = arrayOfAPIOrderReturnInstructionDetailAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("returnInstruction", "returnInstruction", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects, so newer server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // endObject must come before the checks below, because the closing brace is what shows
        // that every key has been read.
        reader.endObject()
        // If, for example, returnInstruction never appeared, construction stops at its
        // missingProperty check and no partial object is returned.
        return APIOrderReturnDetails(
                summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
                products = products ?: throw Util.missingProperty("products", "products",
                        reader),
                deliveryInfo = deliveryInfo ?: throw Util.missingProperty("deliveryInfo",
                        "deliveryInfo", reader),
                paymentReturnInfo = paymentReturnInfo ?: throw
                Util.missingProperty("paymentReturnInfo", "paymentReturnInfo", reader),
                returnInstruction = returnInstruction ?: throw
                Util.missingProperty("returnInstruction", "returnInstruction", reader)
        )
    }

    /**
     * Nulls are rejected so that a missing value is never written silently; callers that need
     * nulls wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: APIOrderReturnDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        aPIOrderReturnAdapter.toJson(writer, value_.summary)
        writer.name("products")
        arrayOfAPIOrderReturnProductDetailsAdapter.toJson(writer, value_.products)
        writer.name("deliveryInfo")
        aPIOrderReturnDeliveryDetailsAdapter.toJson(writer, value_.deliveryInfo)
        writer.name("paymentReturnInfo")
        stringAdapter.toJson(writer, value_.paymentReturnInfo)
        writer.name("returnInstruction")
        arrayOfAPIOrderReturnInstructionDetailAdapter.toJson(writer, value_.returnInstruction)
        writer.endObject()
    }

    /**
     * A capacity of 43 is the exact result length: 21 characters for GeneratedJsonAdapter(, 21 for
     * the type name and 1 for the bracket.
     */
    override fun toString(): String = StringBuilder(43)
            .append("GeneratedJsonAdapter(").append("APIOrderReturnDetails").append(')')
            .toString()
}
