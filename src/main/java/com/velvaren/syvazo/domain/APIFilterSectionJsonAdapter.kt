/*
 * Reads and writes APIFilterSection as a JSON object with Moshi. fromJson gathers each known key
 * into a local and records in a bit mask which of the four defaulted properties appeared. After
 * the object closes, it calls either the plain constructor or, through cached reflection, the
 * Kotlin defaults constructor that takes the mask. Both choice keys share one adapter, and toJson
 * always writes all six keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIFilterSectionJsonAdapter(moshi: Moshi) : JsonAdapter<APIFilterSection>() {
    /**
     * Positions here must match the when branches: 0 id, 1 name, 2 multiChoice, 3 singleChoice, 4
     * range, 5 info.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "multiChoice",
            "singleChoice", "range", "info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableAPIChoiceFilterConfigAdapter: JsonAdapter<APIChoiceFilterConfig?> =
            moshi.adapter<APIChoiceFilterConfig?>(APIChoiceFilterConfig::class.java, emptySet(), "multiChoice")

    private val nullableAPIRangeFilterConfigAdapter: JsonAdapter<APIRangeFilterConfig?> =
            moshi.adapter(APIRangeFilterConfig::class.java, emptySet(), "range")

    private val nullableAPIBottomSheetAdapter: JsonAdapter<APIBottomSheet?> =
            moshi.adapter<APIBottomSheet?>(APIBottomSheet::class.java, emptySet(), "info")

    @Volatile
    private var constructorRef: Constructor<APIFilterSection>? = null

    override fun fromJson(reader: JsonReader): APIFilterSection {
        var id: String? = null
        var name: String? = null
        var multiChoice: APIChoiceFilterConfig? = null
        var singleChoice: APIChoiceFilterConfig? = null
        var range: APIRangeFilterConfig? = null
        var info: APIBottomSheet? = null
        // Every bit starts set, and a set bit tells the defaults constructor to use the declared
        // default. Bits 2 to 5 match the positions of multiChoice, singleChoice, range and info in
        // the constructor.
        var mask = 0b11111111111111111111111111111111.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                2 -> {
                    multiChoice = nullableAPIChoiceFilterConfigAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, even if its value is JSON
                    // null, so an explicit null is passed through instead of the default.
                    mask = mask and 0b11111111111111111111111111111011.toInt()
                }
                3 -> {
                    singleChoice = nullableAPIChoiceFilterConfigAdapter.fromJson(reader)
                    mask = mask and 0b11111111111111111111111111110111.toInt()
                }
                4 -> {
                    range = nullableAPIRangeFilterConfigAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    info = nullableAPIBottomSheetAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC3 means bits 2 through 5 are all cleared, so every defaulted key was seen.
        // Example: an object with only id, name and range leaves mask at 0xFFFFFFEF, which
        // differs, so the reflective path fills multiChoice, singleChoice and info with their
        // defaults.
        if (mask == 0b11111111111111111111111111000011.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APIFilterSection(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    multiChoice = multiChoice,
                    singleChoice = singleChoice,
                    range = range,
                    info = info
            )
        } else {
            // Reflection with default parameters is required
            val constructor = constructorRef ?: APIFilterSection::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    APIChoiceFilterConfig::class.java,
                    APIChoiceFilterConfig::class.java,
                    APIRangeFilterConfig::class.java,
                    APIBottomSheet::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required values are checked before the reflective call, so a missing id or name is
            // reported by name rather than as a construction failure.
            val localId = id ?: throw Util.missingProperty("id", "id", reader)
            val localName = name ?: throw Util.missingProperty("name", "name", reader)
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") // Unsafe is allowed here
            return constructor.newInstance(localId, localName, multiChoice, singleChoice, range, info,
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIFilterSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("multiChoice")
        nullableAPIChoiceFilterConfigAdapter.toJson(writer, value_.multiChoice)
        writer.name("singleChoice")
        nullableAPIChoiceFilterConfigAdapter.toJson(writer, value_.singleChoice)
        writer.name("range")
        nullableAPIRangeFilterConfigAdapter.toJson(writer, value_.range)
        writer.name("info")
        nullableAPIBottomSheetAdapter.toJson(writer, value_.info)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("APIFilterSection").append(')')
    }
}
