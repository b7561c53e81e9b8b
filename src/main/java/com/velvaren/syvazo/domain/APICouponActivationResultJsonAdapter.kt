/*
 * Reads and writes APICouponActivationResult as a JSON object whose single required key,
 * couponCode, must hold a non-null string. Any other keys are skipped, and toJson throws on a null
 * value instead of writing JSON null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APICouponActivationResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APICouponActivationResult>() {
    /**
     * With a single option, selectName yields 0 for couponCode and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "couponCode")

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("APICouponActivationResult").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): APICouponActivationResult {
        var couponCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for couponCode throws unexpectedNull at once; a repeated key keeps
                // the last value.
                0 -> couponCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCode",
                        "couponCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only known once the object is fully read, so the missing-key check follows
        // endObject.
        if (couponCode == null) {
            throw Util.missingProperty("couponCode", "couponCode", reader)
        }
        return APICouponActivationResult(
            couponCode = couponCode,
        )
    }

    override fun toJson(writer: JsonWriter, value: APICouponActivationResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponCode")
        stringAdapter.toJson(writer, value.couponCode)
        writer.endObject()
    }
}
