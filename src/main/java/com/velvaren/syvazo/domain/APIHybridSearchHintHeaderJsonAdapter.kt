/*
 * Converts APIHybridSearchHintHeader to and from JSON with Moshi. fromJson reads the keys in any
 * order, skips unknown ones and uses a bit mask to track whether "subtitle" appeared. The mask
 * decides between the plain constructor and a reflective call to the synthetic defaults
 * constructor, whose lookup is cached in constructorRef.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIHybridSearchHintHeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIHybridSearchHintHeader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subtitle")

    /**
     * Set on the first read that lacks "subtitle"; two concurrent first reads may each look it up,
     * and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APIHybridSearchHintHeader>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("APIHybridSearchHintHeader").append(')') }

    override fun fromJson(reader: JsonReader): APIHybridSearchHintHeader {
        var title: String? = null
        var subtitle: String? = null
        // A set bit means that constructor parameter takes its default; bit 1 (value 2) stands for
        // subtitle.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null title throws unexpectedNull here, which is separate from the
                // missingProperty thrown for an absent key.
                0 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null overrides the
                    // default: -1 and 0xfffffffd gives -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A"} leaves mask0 at -1, so the reflective branch runs and
        // subtitle takes its default.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APIHybridSearchHintHeader(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
                    @Suppress("UNCHECKED_CAST")
            return (this.constructorRef ?: APIHybridSearchHintHeader::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader), subtitle, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIHybridSearchHintHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
