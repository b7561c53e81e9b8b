/*
 * Converts TinBoxRotator to and from a JSON object keyed only by content. The APIBoxRotatorItem
 * adapter from the given Moshi handles each array element. The options table and list adapter are
 * made once and serve every read and write.
 */
package com.velvaren.syvazo.ixlera.boxes.rotator.model

import com.velvaren.syvazo.domain.APIBoxRotatorItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [TinBoxRotator].
 */
class TinBoxRotatorJsonAdapter(moshi: Moshi) : JsonAdapter<TinBoxRotator>() {

    /**
     * With this table selectName yields 0 for content and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(CONTENT)

    private val contentAdapter: JsonAdapter<List<APIBoxRotatorItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, APIBoxRotatorItem::class.java),
        emptySet(), CONTENT
    )

    private companion object {
        const val CONTENT = "content"
    }

    override fun toJson(writer: JsonWriter, value: TinBoxRotator?) {
        // Null is refused here unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(CONTENT)
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TinBoxRotator {
        var content: List<APIBoxRotatorItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws; an empty array is accepted, and a repeated content key keeps
                // the last value.
                0 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", CONTENT, reader)
                -1 -> {
                    // Unrecognized names are skipped along with their values so reading continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If content never appeared, this throws once the object is closed.
        return TinBoxRotator(
            content = content ?: throw Util.missingProperty(
                "content",
                CONTENT,
                reader
            )
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(TinBoxRotator)"
}
