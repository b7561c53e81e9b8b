/*
 * Reads and writes APIGradient as a JSON object with two APIColor keys and an orientation key. One
 * APIColor adapter parses both colors, and a separate adapter handles the APIGradient.Orientation
 * value. fromJson tolerates any key order and skips unknown keys. It requires all three fields to
 * be present and non-null before it constructs the gradient.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIGradientJsonAdapter(moshi: Moshi) : JsonAdapter<APIGradient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("beginColor", "finishColor", "orientation")

    /**
     * beginColor and finishColor share this adapter because both are of type APIColor.
     */
    private val aPIColorAdapter: JsonAdapter<APIColor> = moshi.adapter(APIColor::class.java, setOf(), "beginColor")

    /**
     * How an orientation value is read from JSON is decided by the adapter Moshi returns for
     * APIGradient.Orientation, not by this class.
     */
    private val orientationAdapter: JsonAdapter<APIGradient.Orientation> = moshi.adapter(APIGradient.Orientation::class.java, setOf(), "orientation")

    override fun fromJson(reader: JsonReader): APIGradient {
        var beginColor: APIColor? = null
        var finishColor: APIColor? = null
        var orientation: APIGradient.Orientation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The cases 0, 1 and 2 follow the order of the names in options; -1 means an
            // unrecognised key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> beginColor = aPIColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginColor", "beginColor", reader)
                1 -> finishColor = aPIColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishColor", "finishColor", reader)
                // A null orientation is rejected here, so the only way to get a gradient is with
                // all three values supplied.
                2 -> orientation = orientationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orientation", "orientation", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty then throws; for
        // example, JSON lacking "finishColor" fails at this check.
        return APIGradient(
            beginColor = beginColor ?: throw Util.missingProperty("beginColor", "beginColor", reader),
            finishColor = finishColor ?: throw Util.missingProperty("finishColor", "finishColor", reader),
            orientation = orientation ?: throw Util.missingProperty("orientation", "orientation", reader)
        )
    }

    /**
     * A null gradient throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: APIGradient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beginColor")
        aPIColorAdapter.toJson(writer, value_.beginColor)
        writer.name("finishColor")
        aPIColorAdapter.toJson(writer, value_.finishColor)
        writer.name("orientation")
        orientationAdapter.toJson(writer, value_.orientation)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("APIGradient")
        append(')')
    }
}
