/*
 * Converts APIInfoPopUpWidget to and from a JSON object, handing each field's value to a nested
 * adapter obtained once from the given Moshi. Reading gathers the four fields in any key order
 * into nullable locals, skips unknown keys, and builds the object only after the closing brace;
 * writing emits the fields in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIInfoPopUpWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIInfoPopUpWidget>() {

    /**
     * selectName returns a key's position in this list, so the branches in fromJson depend on 0 to
     * 3 meaning title, imageUrl, widgetBackgroundColor and widgetTextColor in that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "imageUrl", "widgetBackgroundColor", "widgetTextColor")

    private val titleAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    private val imageUrlAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * This one adapter reads and writes both color fields.
     */
    private val widgetColorAdapter: JsonAdapter<APIColor> =
        moshi.adapter(APIColor::class.java, emptySet(), "widgetBackgroundColor")

    override fun fromJson(reader: JsonReader): APIInfoPopUpWidget {
        reader.beginObject()
        var title: APIMarkupString? = null
        var imageUrl: String? = null
        var widgetBackgroundColor: APIColor? = null
        var widgetTextColor: APIColor? = null
        while (reader.hasNext()) {
            // A repeated key is read again and its later value wins; an explicit JSON null for a
            // known key throws at once instead of reaching the missing-property checks below.
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> imageUrl = imageUrlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                2 -> widgetBackgroundColor = widgetColorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "widgetBackgroundColor",
                        "widgetBackgroundColor",
                        reader
                    )
                3 -> widgetTextColor = widgetColorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetTextColor", "widgetTextColor", reader)
                -1 -> {
                    // Name and value are both consumed, whatever the value's shape, so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported only after the whole object is consumed; for example {"title":
        // ..., "extra": 1} skips extra, then fails here on imageUrl.
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (imageUrl == null) throw Util.missingProperty("imageUrl", "imageUrl", reader)
        if (widgetBackgroundColor == null) throw Util.missingProperty(
            "widgetBackgroundColor",
            "widgetBackgroundColor",
            reader
        )
        if (widgetTextColor == null) throw Util.missingProperty(
            "widgetTextColor",
            "widgetTextColor",
            reader
        )
        return APIInfoPopUpWidget(title, imageUrl, widgetBackgroundColor, widgetTextColor)
    }

    override fun toJson(writer: JsonWriter, value_: APIInfoPopUpWidget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("widgetBackgroundColor")
        widgetColorAdapter.toJson(writer, value_.widgetBackgroundColor)
        writer.name("widgetTextColor")
        widgetColorAdapter.toJson(writer, value_.widgetTextColor)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("APIInfoPopUpWidget").append(')')
    }
}
