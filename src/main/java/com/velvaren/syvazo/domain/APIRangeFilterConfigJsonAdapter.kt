/*
 * Converts APIRangeFilterConfig to and from a JSON object with Moshi, using a non-null
 * APIFilterRange adapter for boundaries and a nullable one for applied. fromJson records in a
 * bitmask whether applied appeared, then builds the object directly or through a cached reflective
 * call to the synthetic defaults constructor. toJson always writes both keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class APIRangeFilterConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIRangeFilterConfig>() {
    /**
     * Index 0 is boundaries and index 1 is applied, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("boundaries", "applied")

    private val aPIFilterRangeAdapter: JsonAdapter<APIFilterRange> = moshi.adapter(APIFilterRange::class.java,
        emptySet(), "boundaries")

    private val nullableAPIFilterRangeAdapter: JsonAdapter<APIFilterRange?> = moshi.adapter(APIFilterRange::class.java,
        emptySet(), "applied")

    @Volatile
    private var constructorRef: Constructor<APIRangeFilterConfig>? = null

    override fun fromJson(reader: JsonReader): APIRangeFilterConfig {
        var boundaries: APIFilterRange? = null
        var applied: APIFilterRange? = null
        // Bit 1 (value 2) tracks applied and is cleared when that key appears, even with a null
        // value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values, and a repeated key keeps the
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null boundaries value throws unexpectedNull here; a missing boundaries key
                // throws missingProperty after the object ends.
                0 -> boundaries = aPIFilterRangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boundaries", "boundaries", reader)
                1 -> {
                    applied = nullableAPIFilterRangeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // With both keys present the mask is -1 with bit 1 cleared, equal to 0xfffffffd, so the
        // plain constructor receives applied as read.
        if (mask == 0xfffffffd.toInt()) {
            return APIRangeFilterConfig(
                boundaries = boundaries ?: throw Util.missingProperty("boundaries", "boundaries", reader),
                applied = applied
            )
        } else {
            // Without applied, bit 1 stays set so the synthetic constructor uses the declared
            // default; the constructor is looked up once, stored, and the trailing null fills the
            // marker slot.
            val localConstructor: Constructor<APIRangeFilterConfig> = this.constructorRef ?:
            APIRangeFilterConfig::class.java.getDeclaredConstructor(APIFilterRange::class.java,
                APIFilterRange::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                boundaries ?: throw Util.missingProperty("boundaries", "boundaries", reader),
                applied,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIRangeFilterConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("boundaries")
        aPIFilterRangeAdapter.toJson(writer, value_.boundaries)
        writer.name("applied")
        nullableAPIFilterRangeAdapter.toJson(writer, value_.applied)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 prefix characters, 20 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("APIRangeFilterConfig").append(')')
    }
}
