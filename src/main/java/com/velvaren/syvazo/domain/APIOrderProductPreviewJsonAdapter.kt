/*
 * Converts between JSON objects and APIOrderProductPreview, whose only property is a required,
 * non-null imageUrl string. Unknown names are skipped.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIOrderProductPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrderProductPreview>() {
    /**
     * Index 0 in this list is the single branch handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): APIOrderProductPreview {
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    // Here imageUrl is present but explicitly null. An absent imageUrl is reported
                    // after the loop instead.
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when the object ends without an imageUrl name, including for an empty object {}.
        if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "imageUrl", reader)
        }
        return APIOrderProductPreview(imageUrl)
    }

    override fun toJson(writer: JsonWriter, value: APIOrderProductPreview?) {
        // A null value is rejected; use the nullSafe wrapper to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length: 21 for the prefix, 22 for the class name, 1 for the closing
        // parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("APIOrderProductPreview").append(')')
        }
    }
}
