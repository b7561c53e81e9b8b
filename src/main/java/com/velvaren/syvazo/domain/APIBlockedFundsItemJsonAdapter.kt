/*
 * Converts APIBlockedFundsItem to and from a JSON object with the keys cardCode and amount. Each
 * value is delegated to an adapter obtained from the Moshi instance at construction. fromJson
 * walks the object once, matching keys against a prebuilt option list, and builds the item only
 * after the closing brace, so key order in the input does not matter. toJson writes both keys in a
 * fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIBlockedFundsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBlockedFundsItem>() {
    /**
     * The position of each name is the case number seen in fromJson: 0 is cardCode, 1 is amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardCode", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardCode")

    private val amountAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(), "amount")

    /**
     * The capacity 41 is the exact length of the returned text: 21 characters of prefix, 19 of
     * type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("APIBlockedFundsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): APIBlockedFundsItem {
        reader.beginObject()
        var cardCode: String? = null
        var amount: APIMoney? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only after
                // the loop.
                0 -> cardCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardCode", "cardCode", reader)
                1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // unknown fields are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIBlockedFundsItem(
            cardCode = cardCode ?: throw Util.missingProperty("cardCode", "cardCode", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIBlockedFundsItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cardCode")
        stringAdapter.toJson(writer, value.cardCode)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
