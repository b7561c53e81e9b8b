/*
 * Converts between a JSON object and APIFilterRange with Moshi: fromJson collects min, max and
 * unit into locals as the keys arrive, then builds the object after the closing brace, while
 * toJson writes the same three keys in a fixed order. All three are required and non-null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIFilterRangeJsonAdapter(moshi: Moshi) : JsonAdapter<APIFilterRange>() {
    /**
     * Positions map to the when branches in fromJson: 0 is min, 1 is max and 2 is unit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "unit")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "min")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "unit")

    override fun fromJson(reader: JsonReader): APIFilterRange {
        var min: Int? = null
        var max: Int? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws here
            // at once.
            when (reader.selectName(options)) {
                0 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min",
                        "min", reader)
                1 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                        reader)
                2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                        "unit", reader)
                -1 -> {
                    // Unlisted keys give -1 and are skipped together with their value, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after endObject has consumed the whole object. They are
        // checked in the order min, max, unit, so the first missing one is the one named.
        return APIFilterRange(
                min = min ?: throw Util.missingProperty("min", "min", reader),
                max = max ?: throw Util.missingProperty("max", "max", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIFilterRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("APIFilterRange").append(')')
    }
}
