/*
 * Maps APIStorePhone to and from a two-key JSON object with Moshi. Reading accepts the keys in any
 * order, ignores any other keys, and requires both strings to be present and non-null. Writing
 * always emits name, then number.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIStorePhoneJsonAdapter(moshi: Moshi) : JsonAdapter<APIStorePhone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "number")
    /**
     * One String delegate serves both fields, because they share the same type and carry no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): APIStorePhone {
        reader.beginObject()
        var name: String? = null
        var number: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
            }
        }
        reader.endObject()
        // Example: {"number":"1","extra":0} reads number, skips extra, then throws here because
        // name was never set.
        return APIStorePhone(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                number = number ?: throw Util.missingProperty("number", "number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIStorePhone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.endObject()
    }

    /**
     * A capacity of 35 matches the 21 + 13 + 1 characters of the fixed description, so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("APIStorePhone").append(')')
    }
}
