/*
 * Reads and writes APIMarkupInfoBanner as a JSON object with the keys "title", "description" and
 * "ribbon", passing each value to a child adapter from the Moshi instance. fromJson fills local
 * variables and tracks the optional keys it sees in a bit mask. It then calls the constructor
 * directly or uses a cached reflective one that applies Kotlin defaults for absent keys. toJson
 * writes all three keys in order and throws on a null banner.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIMarkupInfoBannerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIMarkupInfoBanner>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "ribbon"
    )

    /**
     * Separate non-null and nullable adapters exist for the same type because "title" must not be
     * null while "description" may be.
     */
    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

    private val nullableAPIRibbonAdapter: JsonAdapter<APIRibbon?> =
        moshi.adapter(APIRibbon::class.java, emptySet(), "ribbon")

    @Volatile
    private var constructorRef: Constructor<APIMarkupInfoBanner>? = null

    override fun fromJson(reader: JsonReader): APIMarkupInfoBanner {
        var title: APIMarkupString? = null
        var description: APIMarkupString? = null
        var ribbon: APIRibbon? = null
        // Starting from -1 (0xffffffff), "description" clears bit 1 and "ribbon" clears bit 2.
        // Both present gives 0xfffffff9; description alone gives 0xfffffffd.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for "title" throws immediately; an absent "title" throws
                    // missingProperty after endObject.
                    title = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                1 -> {
                    // An explicit null still clears the bit, so null is passed as a given argument
                    // rather than left to the default.
                    description = nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    ribbon = nullableAPIRibbonAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        @Suppress("UNCHECKED_CAST")
        if (mask == 0xfffffff9.toInt()) {
            return APIMarkupInfoBanner(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                ribbon = ribbon
            )
        }
        var ctor = this.constructorRef
        if (ctor == null) {
            ctor = APIMarkupInfoBanner::class.java.getDeclaredConstructor(
                APIMarkupString::class.java,
                APIMarkupString::class.java,
                APIRibbon::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = ctor
        }
        return ctor.newInstance(

            title ?: throw Util.missingProperty("title", "title", reader),
            description,
            ribbon,
            mask,
            null
        )!!
    }

    override fun toJson(writer: JsonWriter, value: APIMarkupInfoBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        aPIMarkupStringAdapter.toJson(writer, value.title)

        writer.name("description")
        nullableAPIMarkupStringAdapter.toJson(writer, value.description)

        writer.name("ribbon")
        nullableAPIRibbonAdapter.toJson(writer, value.ribbon)

        writer.endObject()
    }

    override fun toString(): String {
        // 41 is 21 for "GeneratedJsonAdapter(" plus 19 for "APIMarkupInfoBanner" plus 1 for ")".
        val sb: StringBuilder = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("APIMarkupInfoBanner").append(')')
        return sb.toString()
    }
}
