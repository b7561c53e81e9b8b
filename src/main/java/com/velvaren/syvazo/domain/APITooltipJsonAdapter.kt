/*
 * Converts APITooltip to and from JSON objects with Moshi, with a required markup title and a
 * details object that is decoded by a delegated adapter. fromJson skips unknown keys and records
 * in a mask whether details appeared. If details is absent, the reflective default-argument
 * constructor applies its default value. toJson writes both keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APITooltipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APITooltip>() {
    /**
     * Index 0 is title and index 1 is details, matching the when branches and mask bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "details")

    private val markupStringAdapter: JsonAdapter<APIMarkupString> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    /**
     * Nested details objects are decoded by whatever adapter Moshi resolves for APITooltipDetails,
     * and its result is stored without a null check.
     */
    private val detailsAdapter: JsonAdapter<APITooltipDetails> =
            moshi.adapter(APITooltipDetails::class.java, emptySet(), "details")

    @Volatile
    private var constructorRef: Constructor<APITooltip>? = null

    override fun fromJson(reader: JsonReader): APITooltip? {
        var title: APIMarkupString? = null
        var details: APITooltipDetails? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> {
                    details = detailsAdapter.fromJson(reader)
                    // -3 is the inverse of 2, so this clears bit 1, the details parameter, even
                    // when the value read is null.
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, so the direct constructor call happens only
        // when details was present.
        if (mask == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return APITooltip(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                details = details
            )
        }
        // Reflection fallback to apply default values for absent properties
        val constructor = this.constructorRef ?:
            APITooltip::class.java.getDeclaredConstructor(APIMarkupString::class.java,
                APITooltipDetails::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask with bit 1 set makes the synthetic constructor use the default for details; the
        // trailing null fills the marker.
        return constructor.newInstance(title ?: throw Util.missingProperty("title", "title", reader), details, mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value: APITooltip?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        markupStringAdapter.toJson(writer, value.title)
        writer.name("details")
        detailsAdapter.toJson(writer, value.details)
        writer.endObject()
    }

    /**
     * 32 is the exact length of GeneratedJsonAdapter(APITooltip): 21 plus 10 plus 1 characters.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("APITooltip").append(')') }
}
