/*
 * Converts APIAvailableDeliveryMethodInfo to and from a JSON object whose only known key is
 * categories, passing the array to an adapter for APIAvailableDeliveryMethodCategory elements. The
 * class has no optional properties, so fromJson always builds its result through the primary
 * constructor.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class APIAvailableDeliveryMethodInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<APIAvailableDeliveryMethodInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val arrayOfAPIAvailableDeliveryMethodCategoryAdapter:
            JsonAdapter<Array<APIAvailableDeliveryMethodCategory>> = moshi.adapter(
            Types.arrayOf(APIAvailableDeliveryMethodCategory::class.java), emptySet(), "categories")

    public override fun fromJson(reader: JsonReader): APIAvailableDeliveryMethodInfo? {
        reader.beginObject()
        var categories: Array<APIAvailableDeliveryMethodCategory>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys other than categories are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected here. A missing key is rejected after endObject
                    // by missingProperty.
                    categories =
                            this.arrayOfAPIAvailableDeliveryMethodCategoryAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("categories", "categories", reader)
                }
            }
        }
        reader.endObject()
        return APIAvailableDeliveryMethodInfo(
                categories ?: throw Util.missingProperty("categories", "categories", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: APIAvailableDeliveryMethodInfo?) {
        // A null value throws here instead of being written as JSON null; nullSafe() handles null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        this.arrayOfAPIAvailableDeliveryMethodCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }

    public override fun toString(): String {
        // 52 is the exact length of the returned text.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("APIAvailableDeliveryMethodInfo")
                    .append(')')
        }
    }
}
