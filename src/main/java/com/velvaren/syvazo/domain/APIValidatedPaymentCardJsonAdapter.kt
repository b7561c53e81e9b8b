/*
 * Converts an APIValidatedPaymentCard to and from a JSON object with one required string key, uid.
 * fromJson walks the object's keys, keeps the value for uid, and skips any other key together with
 * its value. The result is constructed once the object is closed, and toJson writes just that one
 * key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIValidatedPaymentCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIValidatedPaymentCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    override fun toString(): String = "GeneratedJsonAdapter(APIValidatedPaymentCard)"

    override fun fromJson(reader: JsonReader): APIValidatedPaymentCard {
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null is rejected at once; if uid appears twice, the later value wins.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, so a missing uid is reported at the end of the
        // object.
        return APIValidatedPaymentCard(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIValidatedPaymentCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
