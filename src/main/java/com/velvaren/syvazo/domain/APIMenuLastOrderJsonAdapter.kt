/*
 * Serializes APIMenuLastOrder as a JSON object with the three required keys "orderId", "status"
 * and "description", passing each value to a child adapter built from the Moshi instance. No field
 * has a default, so fromJson needs no bit mask or reflective constructor. It calls the constructor
 * directly once every key has been read.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIMenuLastOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIMenuLastOrder>() {

    /**
     * These names give the indexes 0, 1 and 2 used by the when branches below, so their order must
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId", "status", "description"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    private val aPIMenuLastOrderStatusAdapter: JsonAdapter<APIMenuLastOrderStatus> =
        moshi.adapter(APIMenuLastOrderStatus::class.java, emptySet(), "status")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): APIMenuLastOrder {
        var orderId: String? = null
        var status: APIMenuLastOrderStatus? = null
        var description: APIMarkupString? = null
        reader.beginObject()
        // Keys may arrive in any order; unknown ones are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                }

                1 -> {
                    // The status is parsed by whatever adapter Moshi supplies for
                    // APIMenuLastOrderStatus, and a JSON null throws instead of being stored.
                    status = aPIMenuLastOrderStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                }

                2 -> {
                    description = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Each missing key throws missingProperty. The checks run in argument order, so if both
        // "orderId" and "status" are absent, the error names "orderId".
        return APIMenuLastOrder(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIMenuLastOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)

        writer.name("status")
        aPIMenuLastOrderStatusAdapter.toJson(writer, value.status)

        writer.name("description")
        aPIMarkupStringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String {
        // 38 is 21 for "GeneratedJsonAdapter(" plus 16 for "APIMenuLastOrder" plus 1 for ")".
        val sb: StringBuilder = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("APIMenuLastOrder").append(')')
        return sb.toString()
    }
}
