/*
 * Converts between a JSON object with "id" and "message" keys and an APIAcceptedAgreement, using a
 * String adapter and an APIMarkupString adapter obtained from the supplied Moshi. fromJson accepts
 * the two keys in any order and builds the object only after the closing brace is read, so both
 * must be present and non-null. toJson always writes both keys, "id" first.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAcceptedAgreementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAcceptedAgreement>() {
    /**
     * The order here fixes what selectName returns: 0 for "id" and 1 for "message".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): APIAcceptedAgreement {
        var id: String? = null
        var message: APIMarkupString? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip it.
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name has to be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the later value overwrites the earlier one. An explicit JSON
                // null throws here at once, before the missing-property check runs.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> message = aPIMarkupStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is only caught here, after endObject, so a missing "id" fails
        // even when "message" was read.
        return APIAcceptedAgreement(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIAcceptedAgreement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("message")
        aPIMarkupStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * The capacity of 42 is the label's exact length: 21 characters of prefix, 20 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("APIAcceptedAgreement").append(')')
    }
}
