/*
 * Converts an APIValidatedBankTransfer to and from a JSON object whose single string key is
 * channelType, using Moshi's streaming reader and writer. Reading matches each key against a
 * prebuilt option table and decodes the matching value with a String adapter taken from the Moshi
 * instance. Every other key is skipped along with its value. The object is built only after the
 * closing brace has been consumed.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIValidatedBankTransferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIValidatedBankTransfer>() {
    /**
     * selectName returns index 0 for channelType and -1 for any other key, which the when below
     * switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channelType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "channelType")

    override fun toString(): String = "GeneratedJsonAdapter(APIValidatedBankTransfer)"

    override fun fromJson(reader: JsonReader): APIValidatedBankTransfer {
        var channelType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> channelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelType", "channelType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing key is caught only here, after the whole object has been read; an explicit
        // null was already rejected inside the loop.
        reader.endObject()
        return APIValidatedBankTransfer(
            channelType = channelType ?: throw Util.missingProperty("channelType", "channelType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIValidatedBankTransfer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelType")
        stringAdapter.toJson(writer, value_.channelType)
        writer.endObject()
    }
}
