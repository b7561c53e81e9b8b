/*
 * Reads and writes an APISearchSortOrder as a JSON object with two required string fields, name
 * and type, and one String adapter serves both. Reading fails on a JSON null for either field as
 * soon as it is read. It also fails after the object ends if either field never appeared, and
 * skips any other name with its value. Writing always emits name, then type.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APISearchSortOrderJsonAdapter(
        moshi: Moshi
) : JsonAdapter<APISearchSortOrder>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "type")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): APISearchSortOrder {
        reader.beginObject()
        var name: String? = null
        var type: String? = null

        while (reader.hasNext()) {
            // Index 0 is name and 1 is type, following the options order; a repeated name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return APISearchSortOrder(
                name = name,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: APISearchSortOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 fits the result exactly: 21 for the prefix, 18 for the class name and 1 for the
        // parenthesis.
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("APISearchSortOrder").append(')')
        return sb.toString()
    }
}
