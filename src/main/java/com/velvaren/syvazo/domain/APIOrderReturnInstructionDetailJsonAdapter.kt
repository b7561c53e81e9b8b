/*
 * Reads and writes APIOrderReturnInstructionDetail as a JSON object with the keys title and
 * subtitle, delegating each value to an adapter obtained from Moshi at construction. Since neither
 * property has a default, fromJson needs no mask or reflection. It gathers both values, skips any
 * other keys, and calls the constructor directly once the object ends.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class APIOrderReturnInstructionDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIOrderReturnInstructionDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "subtitle")

    /**
     * 53 is exactly the built string's length: 21 for the prefix, 31 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("APIOrderReturnInstructionDetail")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): APIOrderReturnInstructionDetail {
        var title: String? = null
        var subtitle: APIMarkupString? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here, while a repeated key keeps only its last value.
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    subtitle = aPIMarkupStringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here, after endObject; an object
        // lacking both keys reports title first.
        return APIOrderReturnInstructionDetail(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: APIOrderReturnInstructionDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, and title always precedes subtitle in the output.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        aPIMarkupStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
