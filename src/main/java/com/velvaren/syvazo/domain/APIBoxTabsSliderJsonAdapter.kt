/*
 * Converts APIBoxTabsSlider to and from JSON, passing each member to the Moshi adapter for its
 * type. fromJson keeps values in nullable locals and clears a bit in mask0 whenever one of the
 * five members with Kotlin defaults appears. After the object closes, the mask picks the path. If
 * all five appeared, the primary constructor is called directly. Otherwise a reflective
 * constructor that takes the mask is looked up, cached in constructorRef and used, so absent
 * members get their declared defaults.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBoxTabsSliderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBoxTabsSlider>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sortId", "tabs", "header",
            "destinationUrl", "image", "text", "backgroundColor")

    /**
     * One Int adapter serves both id and sortId; the "id" argument only labels its error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val arrayOfAPISliderTabAdapter: JsonAdapter<Array<APISliderTab>> =
            moshi.adapter<Array<APISliderTab>>(Types.arrayOf(APISliderTab::class.java), emptySet(), "tabs")

    /**
     * Shared by header, destinationUrl and text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "header")

    private val nullableAPIBoxTabsSliderImageAdapter: JsonAdapter<APIBoxTabsSliderImage?> =
            moshi.adapter<APIBoxTabsSliderImage?>(APIBoxTabsSliderImage::class.java, emptySet(), "image")

    private val nullableAPIColorAdapter: JsonAdapter<APIColor?> =
            moshi.adapter<APIColor?>(APIColor::class.java, emptySet(), "backgroundColor")

    @Volatile
    private var constructorRef: Constructor<APIBoxTabsSlider>? = null

    override fun fromJson(reader: JsonReader): APIBoxTabsSlider? {
        var id: Int? = null
        var sortId: Int? = null
        var tabs: Array<APISliderTab>? = null
        var header: String? = null
        var destinationUrl: String? = null
        var image: APIBoxTabsSliderImage? = null
        var text: String? = null
        var backgroundColor: APIColor? = null
        // Every bit starts set; bits 3 to 7 match the option indices of header through
        // backgroundColor, and a cleared bit means that member appeared, even with a JSON null
        // value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id fails here at once; an absent id fails only when the
                    // object is built.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    sortId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortId", "sortId", reader)
                }
                2 -> {
                    tabs = arrayOfAPISliderTabAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tabs", "tabs", reader)
                }
                3 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (0x8), so header counts as given and its default is not
                    // applied.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    destinationUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    image = nullableAPIBoxTabsSliderImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    backgroundColor = nullableAPIColorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff07 is -1 with bits 3 to 7 cleared, reached only when all five optional members
        // appeared. For example, JSON with only id, sortId, tabs and header leaves mask0 at
        // 0xfffffff7, so the reflective path runs and bits 4 to 7 select the defaults for
        // destinationUrl, image, text and backgroundColor.
        if (mask0 == 0xffffff07.toInt()) {
            return APIBoxTabsSlider(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    sortId = sortId ?: throw Util.missingProperty("sortId", "sortId", reader),
                    tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
                    header = header,
                    destinationUrl = destinationUrl,
                    image = image,
                    text = text,
                    backgroundColor = backgroundColor
            )
        } else {
            // The parameter types are the eight properties followed by an Int mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER; getDeclaredConstructor throws if the data class's
            // properties change and this list does not.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APIBoxTabsSlider> = this.constructorRef ?:
                    APIBoxTabsSlider::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Array<APISliderTab>::class.java, String::class.java,
                            String::class.java, APIBoxTabsSliderImage::class.java, String::class.java,
                            APIColor::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Required members are still checked before the call, mask0 tells the constructor
            // which optional arguments to replace with defaults, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    sortId ?: throw Util.missingProperty("sortId", "sortId", reader),
                    tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
                    header,
                    destinationUrl,
                    image,
                    text,
                    backgroundColor,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null optional members still go through their nullable adapters, so whether their names
     * appear with a JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: APIBoxTabsSlider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("sortId")
        intAdapter.toJson(writer, value_.sortId)
        writer.name("tabs")
        arrayOfAPISliderTabAdapter.toJson(writer, value_.tabs)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("destinationUrl")
        nullableStringAdapter.toJson(writer, value_.destinationUrl)
        writer.name("image")
        nullableAPIBoxTabsSliderImageAdapter.toJson(writer, value_.image)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("backgroundColor")
        nullableAPIColorAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }

    /**
     * 38 is the exact result length: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("APIBoxTabsSlider").append(')')
    }
}
