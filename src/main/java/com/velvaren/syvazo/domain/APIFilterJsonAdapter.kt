/*
 * Converts APIFilter values to and from JSON, with the content and nested objects read through
 * Moshi adapters for their own types. fromJson collects keys into locals, requires id,
 * resultsCount and content, and then picks one of four constructor calls based on which optional
 * keys appeared. toJson writes all five keys in the same order as the Options list.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class APIFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIFilter>() {
    /**
     * The index of each name is what selectName returns and what the when branches match, so this
     * list and those branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "resultsCount", "isApplied",
            "content", "nested")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "resultsCount")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isApplied")
    private val contentAdapter: JsonAdapter<APIFilterContent> =
            moshi.adapter(APIFilterContent::class.java, emptySet(), "content")
    private val nestedAdapter: JsonAdapter<APINestedFilters?> =
            moshi.adapter<APINestedFilters?>(APINestedFilters::class.java, emptySet(), "nested")

    override fun fromJson(reader: JsonReader): APIFilter {
        var id: String? = null
        var resultsCount: Int? = null
        var isApplied: Boolean? = null
        var content: APIFilterContent? = null
        var nested: APINestedFilters? = null
        // nested needs its own flag because null is a value it can hold: {"nested":null} sets the
        // flag while nested stays null, and leaving the key out keeps the flag false. isApplied
        // needs no flag, because a JSON null for it throws, so null there can only mean the key
        // was absent.
        var nestedSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> resultsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultsCount",
                            "resultsCount", reader)
                2 -> isApplied = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isApplied",
                            "isApplied", reader)
                3 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)
                4 -> {
                    nested = nestedAdapter.fromJson(reader)
                    nestedSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required values are checked in the order id, resultsCount, content, so an object
        // missing both id and content reports id.
        val idValue = id ?: throw Util.missingProperty("id", "id", reader)
        val resultsCountValue = resultsCount ?: throw Util.missingProperty("resultsCount", "resultsCount",
                    reader)
        val contentValue = content ?: throw Util.missingProperty("content", "content", reader)
        // Absent isApplied and nested keep the constructor defaults.
        return when {
            // Each branch passes exactly the optional arguments that were present. For example,
            // with {"id":"f","resultsCount":3,"content":{"text":"t"},"nested":null}, isApplied is
            // null and nestedSet is true, so the third branch runs and passes nested = null
            // explicitly instead of using the default.
            isApplied != null && nestedSet -> APIFilter(
                id = idValue,
                resultsCount = resultsCountValue,
                isApplied = isApplied,
                content = contentValue,
                nested = nested
            )
            isApplied != null -> APIFilter(
                id = idValue,
                resultsCount = resultsCountValue,
                isApplied = isApplied,
                content = contentValue
            )
            nestedSet -> APIFilter(
                id = idValue,
                resultsCount = resultsCountValue,
                content = contentValue,
                nested = nested
            )
            else -> APIFilter(
                id = idValue,
                resultsCount = resultsCountValue,
                content = contentValue
            )
        }
    }

    /**
     * Every key is written in Options order, and nested is handed to its adapter even when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: APIFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("resultsCount")
        intAdapter.toJson(writer, value_.resultsCount)
        writer.name("isApplied")
        booleanAdapter.toJson(writer, value_.isApplied)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("nested")
        nestedAdapter.toJson(writer, value_.nested)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact length: 21 characters of prefix, 9 of class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("APIFilter").append(')')
    }
}
