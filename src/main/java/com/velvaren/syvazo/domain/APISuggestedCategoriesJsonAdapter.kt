/*
 * Converts APISuggestedCategories to and from JSON with Moshi, reading categories through an array
 * adapter and totalCount through the primitive int adapter. Both fields are required and neither
 * has a default. So fromJson builds the object with its plain constructor once the whole object is
 * read, with no mask or reflection.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APISuggestedCategoriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APISuggestedCategories>() {
    /**
     * Index 0 is "categories" and 1 is "totalCount", and these must line up with the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "totalCount")

    private val arrayOfAPISuggestedCategoryAdapter: JsonAdapter<Array<APISuggestedCategory>> =
            moshi.adapter(Types.arrayOf(APISuggestedCategory::class.java), emptySet(), "categories")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalCount")

    override fun fromJson(reader: JsonReader): APISuggestedCategories {
        var categories: Array<APISuggestedCategory>? = null
        // Kept boxed and nullable so that an absent totalCount can be told apart from 0.
        var totalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categories = arrayOfAPISuggestedCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories",
                        reader)
                }
                1 -> {
                    // A JSON null throws unexpectedNull rather than becoming 0, and a repeated key
                    // simply overwrites the earlier value.
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"categories":[]} reads fine but throws missingProperty for totalCount here; an
        // empty array is accepted as is.
        return APISuggestedCategories(
                categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
                totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APISuggestedCategories?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        arrayOfAPISuggestedCategoryAdapter.toJson(writer, value.categories)
        writer.name("totalCount")
        intAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 = 21 for the prefix, 22 for the class name and 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("APISuggestedCategories")
                    .append(')')
        }
    }
}
