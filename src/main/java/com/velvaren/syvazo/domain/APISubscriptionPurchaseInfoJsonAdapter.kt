/*
 * Reads and writes APISubscriptionPurchaseInfo as a JSON object with three required string keys,
 * using one shared String adapter for all of them. Unknown keys are skipped with their values. A
 * JSON null or an absent key throws with the property name, and writing emits title, description
 * and buttonTitle in that order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APISubscriptionPurchaseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APISubscriptionPurchaseInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "buttonTitle")

    /**
     * One String adapter serves all three properties. The "title" name passed here does not limit
     * it to that key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "title"
        )

    /**
     * If a key appears twice, the later value replaces the earlier one. An empty string is
     * accepted like any other value.
     */
    override fun fromJson(reader: JsonReader): APISubscriptionPurchaseInfo {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var buttonTitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indices follow the options order: 0 is title, 1 is description and 2 is
                // buttonTitle.
                0 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                1 -> description =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                2 -> buttonTitle =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "buttonTitle", "buttonTitle", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after endObject, so by then the reader has consumed the
        // whole object.
        return APISubscriptionPurchaseInfo(
            title = title ?: throw Util.missingProperty(
                "title", "title", reader
            ), description = description ?: throw Util.missingProperty(
                "description", "description", reader
            ), buttonTitle = buttonTitle ?: throw Util.missingProperty(
                "buttonTitle", "buttonTitle", reader
            )
        )
    }

    /**
     * A null value throws, and a non-null value always produces all three keys.
     */
    override fun toJson(writer: JsonWriter, value: APISubscriptionPurchaseInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("buttonTitle")
        stringAdapter.toJson(writer, value.buttonTitle)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(APISubscriptionPurchaseInfo)"
}
