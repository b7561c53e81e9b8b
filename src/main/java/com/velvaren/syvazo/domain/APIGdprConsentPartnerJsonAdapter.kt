/*
 * Converts APIGdprConsentPartner to and from a JSON object with keys code, name and link. The
 * constructor gets one Moshi delegate adapter per field type. fromJson reads keys in any order
 * into nullable locals and builds the partner only after endObject. toJson writes the three keys
 * in a fixed order through the same delegates, and all fields are set once at construction.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIGdprConsentPartnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIGdprConsentPartner>() {

    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * code, 1 for name, 2 for link, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name", "link")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter<APIMarkupString>(
            APIMarkupString::class.java,
            emptySet(),
            "link"
        )

    override fun fromJson(reader: JsonReader): APIGdprConsentPartner? {
        var code: Int? = null
        var name: String? = null
        var link: APIMarkupString? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value. A JSON null for a known key
            // throws a JsonDataException naming the field and the reader path.
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name", reader
                )
                2 -> link = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "link",
                    "link", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after the whole object is read, so if any of the three keys is absent,
        // missingProperty is thrown. fromJson therefore never returns null despite its nullable
        // return type.
        return APIGdprConsentPartner(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output
     * must use the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: APIGdprConsentPartner?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("link")
        aPIMarkupStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIGdprConsentPartner)"
    }
}
