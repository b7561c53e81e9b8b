/*
 * Turns a JSON object into APIIxleraAddToCartCustomActionParams and back, with both fields
 * required. fromJson collects each field into a nullable local while it walks the object. It
 * builds the value only after endObject, so a missing field is reported only once the whole object
 * has been read. toJson writes the two names in a fixed order through one shared String adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Reads and writes APIIxleraAddToCartCustomActionParams. Unknown names are skipped, and a
 * repeated name keeps its last value.
 */
class APIIxleraAddToCartCustomActionParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIIxleraAddToCartCustomActionParams>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the 0 and 1
     * branches in fromJson. Names not in the list come back as -1.
     */
    private val options = JsonReader.Options.of(
        "productId", "merchantId")

    /**
     * One String adapter serves both fields; the "productId" label does not tie it to that field.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "productId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): APIIxleraAddToCartCustomActionParams {
        var productId: String? = null
        var merchantId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull at once, while an absent name is caught later
                // by missingProperty after the loop.
                0 ->
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "productId", reader)
                1 ->
                    merchantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchantId", "merchantId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIIxleraAddToCartCustomActionParams(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader)

        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: APIIxleraAddToCartCustomActionParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("merchantId")
        stringAdapter.toJson(writer, value.merchantId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            .append("APIIxleraAddToCartCustomActionParams")
            .append(')')
        }
    }
}
