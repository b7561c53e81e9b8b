/*
 * Converts between JSON objects and APIOrderReturnDeliveryDetails for Moshi, treating all three
 * properties as required strings. fromJson reads the object key by key, matching names against the
 * options table and reading each value with one shared String adapter, then builds the value after
 * the object closes. toJson writes the same three names back in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIOrderReturnDeliveryDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIOrderReturnDeliveryDetails>() {

    /**
     * The order here fixes the indexes that selectName returns: 0 is method, 1 is costInfo and 2
     * is address, so it must stay in step with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("method", "costInfo",
            "address")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "method")

    override fun fromJson(reader: JsonReader): APIOrderReturnDeliveryDetails {
        reader.beginObject()
        var method: String? = null
        var costInfo: String? = null
        var address: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails right here, while an absent key is
                // only caught after the loop. A repeated key overwrites the earlier value.
                0 -> method = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("method", "method", reader)
                1 -> costInfo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("costInfo", "costInfo", reader)
                2 -> address = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For an extra key such as "note", selectName gives -1, so both its name and
                    // its value are consumed and reading goes on.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIOrderReturnDeliveryDetails(
                method = method ?: throw Util.missingProperty("method", "method", reader),
                costInfo = costInfo ?: throw Util.missingProperty("costInfo", "costInfo",
                        reader),
                address = address ?: throw Util.missingProperty("address", "address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIOrderReturnDeliveryDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("costInfo")
        stringAdapter.toJson(writer, value_.costInfo)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    /**
     * A capacity of 51 is the exact result length: 21 characters for GeneratedJsonAdapter(, 29 for
     * the type name and 1 for the bracket.
     */
    override fun toString(): String = StringBuilder(51)
            .append("GeneratedJsonAdapter(").append("APIOrderReturnDeliveryDetails")
            .append(')')
            .toString()
}
