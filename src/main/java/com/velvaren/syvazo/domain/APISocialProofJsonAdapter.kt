/*
 * Reads and writes APISocialProof as a JSON object whose one required key is "label". The label
 * value itself goes through the adapter Moshi supplies for APIMarkupString. fromJson keeps the
 * last label it sees and skips every other key, and toJson writes that single key. A null or
 * absent label fails the read rather than producing an object.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class APISocialProofJsonAdapter(moshi: Moshi) : JsonAdapter<APISocialProof>() {

    /**
     * selectName returns a key's index in this list, so 0 means "label" and any other name yields
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val markupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): APISocialProof {
        var label: APIMarkupString? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    label = markupStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null throws while that key is being read, but an absent label throws
        // only here, after the whole object has been consumed.
        return APISocialProof(
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APISocialProof?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label")
        markupStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("APISocialProof").append(')')
    }
}
