/*
 * Converts APIBottomSheet to and from JSON. The required title and content are handled as in the
 * other adapters, while the optional subtitle and action are tracked in a bitmask. When both
 * optional keys appear, the primary constructor is called directly. Otherwise a Kotlin
 * default-argument constructor is looked up by reflection, cached, and invoked with the mask, so
 * Kotlin supplies the default for each absent key. Writing always emits all four keys in
 * declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBottomSheetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBottomSheet>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "content", "subtitle", "action")

    private val titleAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    private val contentAdapter: JsonAdapter<APIBottomSheetContent> =
        moshi.adapter(APIBottomSheetContent::class.java, emptySet(), "content")

    /**
     * A single nullable adapter serves both subtitle and action, since they share a type.
     */
    private val nullableMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "subtitle")

    /**
     * Volatile makes a constructor cached by one thread visible to others. Concurrent first calls
     * may each perform the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<APIBottomSheet>? = null

    /**
     * The capacity 36 is the exact text length: 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("APIBottomSheet").append(')')
    }

    override fun fromJson(reader: JsonReader): APIBottomSheet {
        var title: APIMarkupString? = null
        var content: APIBottomSheetContent? = null
        var subtitle: APIMarkupString? = null
        var action: APIMarkupString? = null
        // All bits start set. A set bit asks the default-argument constructor to use that
        // parameter's default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> content =
                    contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)

                2 -> {
                    subtitle = nullableMarkupStringAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), the subtitle parameter's position. Even an explicit
                    // JSON null clears it, so the null is passed as given rather than defaulted.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    action = nullableMarkupStringAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), the action parameter's position.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both optional keys present, the mask is -1 with bits 2 and 3 cleared, which is
        // 0xfffffff3. If action is absent, the mask stays 0xfffffffb and control takes the
        // reflective branch with bit 3 still set.
        if (mask0 == 0xfffffff3.toInt()) {
            return APIBottomSheet(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                subtitle = subtitle,
                action = action
            )
        } else {
            // The signature is the four properties, then an int mask and the marker type Kotlin
            // appends to default-argument constructors.
            val localConstructor: Constructor<APIBottomSheet> =
                this.constructorRef ?: APIBottomSheet::class.java.getDeclaredConstructor(
                    APIMarkupString::class.java,
                    APIBottomSheetContent::class.java,
                    APIMarkupString::class.java,
                    APIMarkupString::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Null fills the marker slot. Required properties are still checked here, so a missing
            // title throws before any reflective call.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                subtitle,
                action,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: APIBottomSheet?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        // Both optional keys are written even when their values are null; what appears for a null
        // value is left to the nullable adapter and writer.
        writer.name("subtitle")
        nullableMarkupStringAdapter.toJson(writer, value.subtitle)
        writer.name("action")
        nullableMarkupStringAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
