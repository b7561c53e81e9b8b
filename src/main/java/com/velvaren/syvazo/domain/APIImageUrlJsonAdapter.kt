/*
 * Converts APIImageUrl to and from a JSON object with the keys "url" and "darkModeUrl". fromJson
 * reads them in any order, skips unknown keys and requires both: a JSON null throws unexpectedNull
 * as it is read, and an absent key throws missingProperty at construction. toJson writes the two
 * keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIImageUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIImageUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "darkModeUrl")

    /**
     * One String adapter serves both fields, since both are non-null Strings with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("APIImageUrl").append(')') }

    override fun fromJson(reader: JsonReader): APIImageUrl {
        var url: String? = null
        var darkModeUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                // Duplicate keys are not rejected: a later "darkModeUrl" overwrites an earlier
                // one.
                1 -> darkModeUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("darkModeUrl",
                        "darkModeUrl", reader)
            }
        }
        reader.endObject()
        return APIImageUrl(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            darkModeUrl = darkModeUrl ?: throw Util.missingProperty("darkModeUrl", "darkModeUrl",
                    reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe() for
     * nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: APIImageUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("darkModeUrl")
        this.stringAdapter.toJson(writer, value_.darkModeUrl)
        writer.endObject()
    }
}
