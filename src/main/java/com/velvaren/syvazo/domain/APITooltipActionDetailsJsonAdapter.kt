/*
 * Converts APITooltipActionDetails to and from JSON objects with Moshi. fromJson accepts keys in
 * any order, skips unknown ones, and records in a bit mask which of the four optional button
 * fields appeared. If all four appeared it calls the constructor directly; otherwise it looks up,
 * caches and calls the Kotlin default-argument constructor so absent fields get their declared
 * defaults. toJson writes all six keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APITooltipActionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APITooltipActionDetails>() {
    /**
     * The order here fixes the indices selectName returns: 0 and 1 are the required markup fields
     * and 2 to 5 are the optional button fields, matching the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
            "primaryButtonTitle", "primaryButtonDestination", "tertiaryButtonTitle",
            "tertiaryButtonDestination")

    private val markupStringAdapter: JsonAdapter<APIMarkupString> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    /**
     * One String adapter serves all four optional fields, and its results are stored without a
     * null check, so a JSON null leaves the field null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "primaryButtonTitle")

    /**
     * Default-argument constructor, looked up on the first use of the fallback path and then
     * reused; concurrent first calls may each look it up and store an equal reference.
     */
    @Volatile
    private var constructorRef: Constructor<APITooltipActionDetails>? = null

    override fun fromJson(reader: JsonReader): APITooltipActionDetails? {
        var title: APIMarkupString? = null
        var subtitle: APIMarkupString? = null
        var primaryButtonTitle: String? = null
        var primaryButtonDestination: String? = null
        var tertiaryButtonTitle: String? = null
        var tertiaryButtonDestination: String? = null
        reader.beginObject()
        // Starts with every bit set, and bit n is cleared once constructor parameter n has been
        // read, so bits 2 to 5 track the optional fields.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A title that is present but null fails right away; a missing title is only
                // caught after the whole object has been read.
                0 -> title = markupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> subtitle = markupStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                2 -> {
                    primaryButtonTitle = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because an explicit
                    // null still counts as present. A repeated key overwrites the earlier value.
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    primaryButtonDestination = stringAdapter.fromJson(reader)
                    mask = mask and 0x000000000000008.inv()
                }
                4 -> {
                    tertiaryButtonTitle = stringAdapter.fromJson(reader)
                    mask = mask and 0x000000000000010.inv()
                }
                5 -> {
                    tertiaryButtonDestination = stringAdapter.fromJson(reader)
                    mask = mask and 0x000000000000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is all ones with bits 2 to 5 cleared, so the direct call happens only when
        // every optional key appeared. JSON with only primaryButtonTitle leaves 0xfffffffb and
        // takes the fallback.
        if (mask == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return APITooltipActionDetails(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                primaryButtonTitle = primaryButtonTitle,
                primaryButtonDestination = primaryButtonDestination,
                tertiaryButtonTitle = tertiaryButtonTitle,
                tertiaryButtonDestination = tertiaryButtonDestination
            )
        }
        // Reflection fallback to apply default values for absent properties
        val constructor = this.constructorRef ?:
            APITooltipActionDetails::class.java.getDeclaredConstructor(
                APIMarkupString::class.java, APIMarkupString::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which parameters to replace with defaults, and
        // the trailing null fills its marker parameter.
        return constructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader), subtitle ?: throw Util.missingProperty("subtitle",
                "subtitle", reader), primaryButtonTitle, primaryButtonDestination,
                tertiaryButtonTitle, tertiaryButtonDestination, mask, null
            )
    }

    override fun toJson(writer: JsonWriter, value: APITooltipActionDetails?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        markupStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        markupStringAdapter.toJson(writer, value.subtitle)
        writer.name("primaryButtonTitle")
        stringAdapter.toJson(writer, value.primaryButtonTitle)
        writer.name("primaryButtonDestination")
        stringAdapter.toJson(writer, value.primaryButtonDestination)
        writer.name("tertiaryButtonTitle")
        stringAdapter.toJson(writer, value.tertiaryButtonTitle)
        writer.name("tertiaryButtonDestination")
        stringAdapter.toJson(writer, value.tertiaryButtonDestination)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length of GeneratedJsonAdapter(APITooltipActionDetails): 21
     * plus 23 plus 1 characters.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("APITooltipActionDetails").append(')')
        }
}
