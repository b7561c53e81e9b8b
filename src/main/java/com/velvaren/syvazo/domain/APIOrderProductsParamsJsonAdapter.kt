/*
 * Converts between JSON objects and APIOrderProductsParams, reading cartId as a string, merchantId
 * as a long and orderType through the APIOrderType adapter. All three properties are required. An
 * explicit null fails as soon as it is read, and an absent name fails after the closing brace.
 * Unknown names are skipped with their values. toJson writes the three properties in options
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIOrderProductsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrderProductsParams>() {
    /**
     * The order of these names defines the indices 0 to 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cartId", "merchantId", "orderType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cartId")
    /**
     * merchantId is read into a Long. This is the only numeric property among the three.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "merchantId")
    private val aPIOrderTypeAdapter: JsonAdapter<APIOrderType> =
        moshi.adapter(APIOrderType::class.java, emptySet(), "orderType")

    override fun fromJson(reader: JsonReader): APIOrderProductsParams {
        var cartId: String? = null
        var merchantId: Long? = null
        var orderType: APIOrderType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1; any name listed twice is simply overwritten by its
            // later value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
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
                    merchantId = longAdapter.fromJson(reader)
                    // This catches "merchantId": null. A missing merchantId is caught after
                    // endObject instead.
                    if (merchantId == null) {
                        throw Util.unexpectedNull("merchantId", "merchantId", reader)
                    }
                }
                2 -> {
                    orderType = aPIOrderTypeAdapter.fromJson(reader)
                    if (orderType == null) {
                        throw Util.unexpectedNull("orderType", "orderType", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several properties are missing only cartId
        // is reported first.
        if (cartId == null) {
            throw Util.missingProperty("cartId", "cartId", reader)
        }
        if (merchantId == null) {
            throw Util.missingProperty("merchantId", "merchantId", reader)
        }
        if (orderType == null) {
            throw Util.missingProperty("orderType", "orderType", reader)
        }
        return APIOrderProductsParams(cartId, merchantId, orderType)
    }

    override fun toJson(writer: JsonWriter, value: APIOrderProductsParams?) {
        // Writing a null value throws. The nullSafe wrapper is needed to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three names are always written, in the same order as options.
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("merchantId")
        longAdapter.toJson(writer, value.merchantId)
        writer.name("orderType")
        aPIOrderTypeAdapter.toJson(writer, value.orderType)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 = 21 for the prefix + 22 for the class name + 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("APIOrderProductsParams").append(')')
        }
    }
}
