/*
 * Converts between APIPromoBanner and a JSON object with one required key, "text", and three
 * optional keys. fromJson reads each key through its adapter and records in a bit mask which
 * optional keys appeared. When all three appear, it calls the primary constructor directly.
 * Otherwise it reflectively calls the Kotlin defaults constructor, passing the mask so that
 * parameter defaults fill the gaps. The reflected constructor is looked up once and cached.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIPromoBannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIPromoBanner>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "ribbon", "actionTitle", "backgroundColor")
    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "text")
    private val nullableAPIRibbonAdapter: JsonAdapter<APIRibbon?> =
        moshi.adapter(APIRibbon::class.java, emptySet(), "ribbon")
    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(
            APIMarkupString::class.java,
            emptySet(), "actionTitle"
        )
    private val nullableAPIColorAdapter: JsonAdapter<APIColor?> =
        moshi.adapter(APIColor::class.java, emptySet(), "backgroundColor")

    /**
     * Holds the defaults constructor after its first lookup. Volatile lets other threads see the
     * cached reference; concurrent first calls may each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<APIPromoBanner>? = null

    override fun fromJson(reader: JsonReader): APIPromoBanner {
        reader.beginObject()
        var text: APIMarkupString? = null
        var ribbon: APIRibbon? = null
        var actionTitle: APIMarkupString? = null
        var backgroundColor: APIColor? = null
        // A cleared bit marks an optional parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The required text rejects JSON null, unlike the optional fields below, which
                // accept null.
                0 -> text = aPIMarkupStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> {
                    ribbon = nullableAPIRibbonAdapter.fromJson(reader)
                    // Clears bit 1, the ribbon parameter's position. An explicit JSON null clears
                    // it too, so the field is then null as given rather than defaulted.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    actionTitle = nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    backgroundColor = nullableAPIColorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Bit 0 (text) is never cleared, so 0xfffffff1 means bits 1 to 3 are all cleared and every
        // optional key was present. For example, if only "ribbon" appears, the mask is 0xfffffffd:
        // bits 2 and 3 stay set, and the else branch defaults actionTitle and backgroundColor.
        if (mask0 == 0xfffffff1.toInt()) {
            return APIPromoBanner(
                text = text ?: throw Util.missingProperty("text", "text", reader), ribbon =
                ribbon, actionTitle = actionTitle, backgroundColor =
                backgroundColor)
        } else {
            // Some optional values are missing, so the synthetic defaults constructor fills them in
            val localConstructor: Constructor<APIPromoBanner> =
                this.constructorRef ?:
                APIPromoBanner::class.java.getDeclaredConstructor(APIMarkupString::class.java,
                    APIRibbon::class.java, APIMarkupString::class.java, APIColor::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask marks which arguments take their defaults, and the trailing null fills the
            // DEFAULT_CONSTRUCTOR_MARKER slot. A missing text still throws before the call.
            return localConstructor.newInstance(text ?: throw Util.missingProperty("text", "text", reader), ribbon,
                actionTitle, backgroundColor, mask0, null)
        }
    }

    /**
     * All four names are written on every call, including those whose values are null; a null
     * value is rejected here and needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: APIPromoBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        aPIMarkupStringAdapter.toJson(writer, value.text)
        writer.name("ribbon")
        nullableAPIRibbonAdapter.toJson(writer, value.ribbon)
        writer.name("actionTitle")
        nullableAPIMarkupStringAdapter.toJson(writer, value.actionTitle)
        writer.name("backgroundColor")
        nullableAPIColorAdapter.toJson(writer, value.backgroundColor)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("APIPromoBanner").append(')') }
}
