/*
 * Converts an APIRibbon to and from a JSON object whose text and backgroundColor members are
 * required and whose title is optional. fromJson reads members into locals and clears bit 2 of a
 * mask when title appears. After the object closes, it calls the APIRibbon constructor directly,
 * or, if title was absent, calls the mask-taking constructor so the declared null default applies.
 * That reflected constructor is cached in a volatile field. toJson writes the three members in a
 * fixed order through adapters taken once from the supplied Moshi instance.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIRibbonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIRibbon>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"APIRibbon"})"

    /**
     * These indices match the when cases in fromJson; any other name gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "backgroundColor", "title")

    private val markupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "text")

    private val colorAdapter: JsonAdapter<APIColor> =
        moshi.adapter(APIColor::class.java, emptySet(), "backgroundColor")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<APIRibbon>? = null

    override fun fromJson(reader: JsonReader): APIRibbon {
        var result: APIRibbon

        reader.beginObject()
        // Starts with all bits set. Bit 2 (0x4) stands for title, the third constructor parameter,
        // and is cleared once title is read.
        var mask = -1

        var text: APIMarkupString? = null
        var backgroundColor: APIColor? = null
        var title: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null for text or
            // backgroundColor throws with the reader's path.
            when (reader.selectName(options)) {
                0 -> {
                    text = markupStringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    backgroundColor = colorAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    }
                }
                2 -> {
                    // A JSON null title is kept as null; clearing bit 2 still marks it as present.
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // The unmatched name is not consumed by selectName, so the name and its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFB is -1 without bit 2. For example, an object with text and backgroundColor but
        // no title leaves mask at -1, so the else branch runs and title takes its default of null.
        if (mask == 0xFFFFFFFB.toInt()) {
            result = APIRibbon(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                backgroundColor = backgroundColor
                    ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
                title = title,
            )
        } else {
            // The volatile field is read once so the check and the later call use one reference; a
            // race on first use only repeats the lookup.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The three property types come first, then the int mask and the marker type, the
                // form Kotlin uses to apply default arguments. A mismatch with APIRibbon throws
                // NoSuchMethodException.
                constructorRef = APIRibbon::class.java.getDeclaredConstructor(
                    APIMarkupString::class.java,
                    APIColor::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The mask tells APIRibbon which defaults to apply, and the trailing null fills the
            // marker parameter.
            result = constructorRef.newInstance(
                text ?: throw Util.missingProperty("text", "text", reader),
                backgroundColor
                    ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
                title,
                mask,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: APIRibbon?) {
        // Null is rejected rather than written as JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        markupStringAdapter.toJson(writer, value.text)
        writer.name("backgroundColor")
        colorAdapter.toJson(writer, value.backgroundColor)
        writer.name("title")
        // The writer's serializeNulls setting decides whether a null title is written or its name
        // is dropped.
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
