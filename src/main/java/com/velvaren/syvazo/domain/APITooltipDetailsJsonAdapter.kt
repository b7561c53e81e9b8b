/*
 * Converts APITooltipDetails to and from JSON objects with Moshi. fromJson reads title, subtitle
 * and buttonTitle in any order, skipping unknown keys and tracking in a mask whether buttonTitle
 * appeared. If it appeared, the constructor is called directly; otherwise a cached
 * default-argument constructor supplies the default. toJson always writes all three keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APITooltipDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APITooltipDetails>() {
    /**
     * Indices 0, 1 and 2 returned by selectName follow this order and match the when branches and
     * mask bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "buttonTitle")

    private val markupStringAdapter: JsonAdapter<APIMarkupString> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "buttonTitle")

    @Volatile
    private var constructorRef: Constructor<APITooltipDetails>? = null

    override fun fromJson(reader: JsonReader): APITooltipDetails? {
        var title: APIMarkupString? = null
        var subtitle: APIMarkupString? = null
        var buttonTitle: String? = null
        reader.beginObject()
        // All bits start set; only bit 2, for buttonTitle as the third constructor parameter, is
        // ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null title throws at once, while a missing title throws only after
                // endObject.
                0 -> title = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
                    reader)
                2 -> {
                    buttonTitle = stringAdapter.fromJson(reader)
                    // -5 is the inverse of 4, so this clears bit 2 even when the value read is
                    // null.
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // 0xfffffffb equals -1 with bit 2 cleared, so only input that contains the buttonTitle key
        // skips the reflective path.
        if (mask == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return APITooltipDetails(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                buttonTitle = buttonTitle
            )
        }
        // Reflection fallback to apply default values for absent properties
        val constructor = this.constructorRef ?:
            APITooltipDetails::class.java.getDeclaredConstructor(
                APIMarkupString::class.java, APIMarkupString::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Mask bit 2 still set tells the synthetic constructor to use the buttonTitle default; the
        // final null fills its marker parameter.
        return constructor.newInstance(title ?: throw Util.missingProperty("title", "title", reader),
            subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader), buttonTitle, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: APITooltipDetails?) {
        // A null top-level value is rejected; nullable use needs the nullSafe wrapper named in the
        // message.
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        markupStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        markupStringAdapter.toJson(writer, value.subtitle)
        writer.name("buttonTitle")
        stringAdapter.toJson(writer, value.buttonTitle)
        writer.endObject()
    }

    /**
     * 39 is the exact length of GeneratedJsonAdapter(APITooltipDetails): 21 plus 17 plus 1
     * characters.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("APITooltipDetails").append(')') }
}
