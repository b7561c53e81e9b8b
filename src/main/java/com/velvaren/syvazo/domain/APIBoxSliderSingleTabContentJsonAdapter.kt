/*
 * Converts APIBoxSliderSingleTabContent to and from a JSON object with Moshi. fromJson collects
 * both required keys in any order and then calls the constructor directly, since no property has a
 * default; toJson writes both keys back in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIBoxSliderSingleTabContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIBoxSliderSingleTabContent>() {
    /**
     * Index 0 is tabId and index 1 is productIds, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tabId", "productIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tabId")

    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "productIds")

    /**
     * 50 is the exact length of the result: 21 for the prefix, 28 for the class name and one for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("APIBoxSliderSingleTabContent").append(')')
    }

    /**
     * Unknown keys are skipped along with their values. A JSON null in either key throws
     * unexpectedNull, a missing key throws missingProperty after the object is closed, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): APIBoxSliderSingleTabContent {
        var tabId: String? = null
        var productIds: Array<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tabId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tabId", "tabId", reader)
                }
                1 -> {
                    productIds = arrayOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productIds", "productIds", reader)
                }
            }
        }
        reader.endObject()
        return APIBoxSliderSingleTabContent(
            tabId = tabId ?: throw Util.missingProperty("tabId", "tabId", reader),
            productIds = productIds ?: throw Util.missingProperty("productIds", "productIds",
                reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null, so nullable use needs the adapter
     * wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: APIBoxSliderSingleTabContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tabId")
        stringAdapter.toJson(writer, value.tabId)
        writer.name("productIds")
        arrayOfStringAdapter.toJson(writer, value.productIds)
        writer.endObject()
    }
}
