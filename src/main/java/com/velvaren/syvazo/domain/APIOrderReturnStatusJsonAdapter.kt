/*
 * Converts APIOrderReturnStatus to and from a JSON object with two required keys. fromJson matches
 * keys against options, decodes description with a String adapter and statusColor with an APIColor
 * adapter, and skips unknown keys. It then calls the constructor directly, since neither property
 * has a default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class APIOrderReturnStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIOrderReturnStatus>() {
    /**
     * This order fixes the indices 0 and 1 that the branches in fromJson use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "statusColor")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val aPIColorAdapter: JsonAdapter<APIColor> = moshi.adapter(APIColor::class.java, emptySet(), "statusColor")



    override fun toString(): String = "GeneratedJsonAdapter(APIOrderReturnStatus)"

    override fun fromJson(reader: JsonReader): APIOrderReturnStatus {
        reader.beginObject()
        var description: String? = null
        var statusColor: APIColor? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped whole, so extra fields in the
                    // payload do not make decoding fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key holding JSON null fails with unexpectedNull, and a repeated
                    // key replaces the earlier value.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)

                }
                1 -> {
                    statusColor = aPIColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusColor", "statusColor", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and raises missingProperty here,
        // after the whole object has been consumed.
        val localDescription = description ?: throw Util.missingProperty("description", "description", reader)
        val localStatusColor = statusColor ?: throw Util.missingProperty("statusColor", "statusColor", reader)
        return APIOrderReturnStatus(
            description = localDescription,
            statusColor = localStatusColor
        )
    }

    /**
     * Null is refused; wrapping this adapter with nullSafe() lets a null status be written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: APIOrderReturnStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("statusColor")
        aPIColorAdapter.toJson(writer, value_.statusColor)
        writer.endObject()
    }
}
