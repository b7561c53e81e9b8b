/*
 * Converts APIBlockedFunds to and from a JSON object holding totalAmount and a blockedItems array.
 * Parsing collects both values in any order, throws on a JSON null for either, and checks for
 * absent keys only after the object is closed. Writing emits totalAmount first, then the array,
 * each through its own adapter from the shared Moshi instance.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIBlockedFundsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBlockedFunds>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalAmount", "blockedItems")

    private val totalAmountAdapter: JsonAdapter<APIMoney> =
        moshi.adapter(APIMoney::class.java, emptySet(), "totalAmount")

    /**
     * Types.arrayOf makes Moshi return an array adapter, so each element goes through whatever
     * adapter moshi supplies for APIBlockedFundsItem.
     */
    private val blockedItemsAdapter: JsonAdapter<Array<APIBlockedFundsItem>> =
        moshi.adapter(Types.arrayOf(APIBlockedFundsItem::class.java), emptySet(), "blockedItems")

    /**
     * The capacity 37 is the exact text length: 21 for the prefix, 15 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("APIBlockedFunds").append(')')
    }

    override fun fromJson(reader: JsonReader): APIBlockedFunds {
        reader.beginObject()
        var totalAmount: APIMoney? = null
        var blockedItems: Array<APIBlockedFundsItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalAmount =
                    totalAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount", "totalAmount", reader)

                // An empty array is accepted and yields a zero-length array; only null or an
                // absent key is rejected.
                1 -> blockedItems =
                    blockedItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockedItems", "blockedItems", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both missing-property checks run after endObject, so an object lacking totalAmount
        // reports that key before blockedItems is considered.
        return APIBlockedFunds(
            totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
            blockedItems = blockedItems ?: throw Util.missingProperty("blockedItems", "blockedItems", reader)
        )
    }

    /**
     * Non-null input is required; a nullable caller must use the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: APIBlockedFunds?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("totalAmount")
        totalAmountAdapter.toJson(writer, value.totalAmount)
        writer.name("blockedItems")
        blockedItemsAdapter.toJson(writer, value.blockedItems)
        writer.endObject()
    }
}
