/*
 * Converts APIBoxTabsSliderImage to and from a JSON object with the members "url" and "size", each
 * handled by the Moshi adapter for its own type. fromJson fills two locals while scanning and
 * ignores unknown names. It checks both values only after endObject, so member order does not
 * matter and a repeated name keeps its last value. A JSON null for either member fails at once,
 * and an absent member fails after the object is closed.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIBoxTabsSliderImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBoxTabsSliderImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "size")

    private val aPIImageUrlAdapter: JsonAdapter<APIImageUrl> = moshi.adapter<APIImageUrl>(APIImageUrl::class.java,
            emptySet(), "url")

    /**
     * The Kotlin property is propertySize but the JSON name is "size", so the error calls below
     * pass both names.
     */
    private val aPIBoxTabsSliderImageSizeAdapter: JsonAdapter<APIBoxTabsSliderImageSize> =
            moshi.adapter<APIBoxTabsSliderImageSize>(APIBoxTabsSliderImageSize::class.java, emptySet(), "propertySize")

    override fun fromJson(reader: JsonReader): APIBoxTabsSliderImage {
        var url: APIImageUrl? = null
        var propertySize: APIBoxTabsSliderImageSize? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = aPIImageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> propertySize = aPIBoxTabsSliderImageSizeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("propertySize", "size", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIBoxTabsSliderImage(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                propertySize = propertySize ?: throw Util.missingProperty("propertySize", "size", reader)
        )
    }

    /**
     * Writes url before size, and refuses a null value_ rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: APIBoxTabsSliderImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        aPIImageUrlAdapter.toJson(writer, value_.url)
        writer.name("size")
        aPIBoxTabsSliderImageSizeAdapter.toJson(writer, value_.propertySize)
        writer.endObject()
    }

    /**
     * 43 is the exact result length: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("APIBoxTabsSliderImage").append(')')
    }
}
