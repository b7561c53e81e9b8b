/*
 * Maps APICardTokenizationData to and from a JSON object with two required members: a string first
 * payment token and a tokenization type handled by its own adapter. fromJson accepts the members
 * in any order and skips unknown names. It rejects a JSON null or an absent key with an exception
 * naming the property. toJson always writes both members, token first.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APICardTokenizationDataJsonAdapter(moshi: Moshi) : JsonAdapter<APICardTokenizationData>() {
    /**
     * Index 0 is firstPaymentToken and index 1 is cardTokenizationType, and the when branches in
     * fromJson rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("firstPaymentToken", "cardTokenizationType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstPaymentToken")

    private val cardTokenizationTypeAdapter:
            JsonAdapter<APICardTokenizationData.CardTokenizationType> =
        moshi.adapter(APICardTokenizationData.CardTokenizationType::class.java, emptySet(),
            "cardTokenizationType")

    override fun fromJson(reader: JsonReader): APICardTokenizationData {
        var firstPaymentToken: String? = null
        var cardTokenizationType: APICardTokenizationData.CardTokenizationType? = null
        // beginObject fails if the next token is not an object, so arrays or scalars are rejected
        // here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstPaymentToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstPaymentToken", "firstPaymentToken", reader)
                1 -> cardTokenizationType = cardTokenizationTypeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("cardTokenizationType", "cardTokenizationType", reader)
            }
        }
        reader.endObject()
        // Arguments are passed by position, so they must follow the constructor's parameter order:
        // token first, then type.
        return APICardTokenizationData(
            firstPaymentToken ?: throw Util.missingProperty("firstPaymentToken", "firstPaymentToken", reader),
            cardTokenizationType ?: throw Util.missingProperty("cardTokenizationType", "cardTokenizationType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APICardTokenizationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstPaymentToken")
        stringAdapter.toJson(writer, value_.firstPaymentToken)
        writer.name("cardTokenizationType")
        cardTokenizationTypeAdapter.toJson(writer, value_.cardTokenizationType)
        writer.endObject()
    }

    /**
     * Capacity 45 equals 21 prefix characters plus the 23-letter class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(")
        .append("APICardTokenizationData").append(')') }
}
