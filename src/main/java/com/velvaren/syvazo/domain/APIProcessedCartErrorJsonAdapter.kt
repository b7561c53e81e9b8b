/*
 * Converts APIProcessedCartError to and from a JSON object using Moshi. Reading requires all three
 * of type, cartItemId and errorMessage, skips any other key, and calls the constructor directly
 * because no field has a default. A key with a JSON null fails with unexpectedNull. An absent key
 * fails with missingProperty after the whole object has been read. Writing emits the three keys in
 * a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIProcessedCartErrorJsonAdapter(moshi: Moshi) : JsonAdapter<APIProcessedCartError>() {
    /**
     * The indexes returned by selectName follow this order: 0 type, 1 cartItemId, 2 errorMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "cartItemId",
    "errorMessage")

    private val typeAdapter: JsonAdapter<APIProcessedCartError.ErrorType> =
            moshi.adapter<APIProcessedCartError.ErrorType>(APIProcessedCartError.ErrorType::class.java, emptySet(), "type")

    /**
     * One String adapter serves both cartItemId and errorMessage. The "cartItemId" name passed
     * here does not change how either value is parsed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "cartItemId")

    override fun fromJson(reader: JsonReader): APIProcessedCartError {
        var type: APIProcessedCartError.ErrorType? = null
        var cartItemId: String? = null
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not in options. Its name and value are discarded, so
            // extra server fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type",
                    "type", reader)
                    }
                }
                1 -> {
                    cartItemId = stringAdapter.fromJson(reader)
                    if (cartItemId == null) {
                        throw Util.unexpectedNull("cartItemId",
                    "cartItemId", reader)
                    }
                }
                2 -> {
                    errorMessage = stringAdapter.fromJson(reader)
                    if (errorMessage == null) {
                        throw Util.unexpectedNull("errorMessage",
                    "errorMessage", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each Elvis throw fires only when that key never appeared, because explicit nulls were
        // already rejected inside the loop.
        return APIProcessedCartError(
                type ?: throw Util.missingProperty("type", "type", reader),
                cartItemId ?: throw Util.missingProperty("cartItemId",
        "cartItemId", reader),
                errorMessage ?: throw Util.missingProperty("errorMessage",
        "errorMessage", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null. Callers needing nullable output must
     * wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: APIProcessedCartError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("cartItemId")
        stringAdapter.toJson(writer, value_.cartItemId)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("APIProcessedCartError")
            .append(')')
    }
}
