/*
 * Converts APITraditionalBankTransferInfo to and from a JSON object with Moshi. Reading walks the
 * object's keys once and matches each against a fixed name list. It keeps each value in a nullable
 * local and builds the object only after the closing brace, so key order in the input does not
 * matter. For any of the four fields, an explicit null or a missing key raises an exception naming
 * that field, and unknown keys are skipped. Writing emits all four keys in one fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APITraditionalBankTransferInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APITraditionalBankTransferInfo>() {
    /**
     * The index of each name here is what selectName returns in fromJson: 0 recipientName, 1
     * recipientAccountNumber, 2 amount, 3 title. Reordering this list without changing the when
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipientName",
            "recipientAccountNumber", "amount", "title")

    /**
     * One String delegate is shared by recipientName, recipientAccountNumber and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "recipientName")

    private val amountAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java,
            setOf(), "amount")

    override fun toString(): String =
            buildString(52) {
        append("GeneratedJsonAdapter(").append("APITraditionalBankTransferInfo").append(')') }

    override fun fromJson(reader: JsonReader): APITraditionalBankTransferInfo {
        var recipientName: String? = null
        var recipientAccountNumber: String? = null
        var amount: APIMoney? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a known key appears twice, the later value wins because each branch overwrites
            // its local.
            when (reader.selectName(options)) {
                // Example: "recipientName": null fails here with an unexpected-null error, while
                // leaving recipientName out entirely fails later with a missing-property error.
                0 -> recipientName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recipientName", "recipientName", reader)
                1 -> recipientAccountNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recipientAccountNumber", "recipientAccountNumber",
                        reader)
                2 -> amount = amountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The instance is built only after endObject returns, so every key and value has already
        // been consumed and checked.
        return APITraditionalBankTransferInfo(
            recipientName = recipientName ?: throw Util.missingProperty("recipientName",
                    "recipientName", reader),
            recipientAccountNumber = recipientAccountNumber ?: throw
                    Util.missingProperty("recipientAccountNumber", "recipientAccountNumber",
                    reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * The non-null properties go straight to their delegates with no further checks on their
     * contents.
     */
    override fun toJson(writer: JsonWriter, value: APITraditionalBankTransferInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        writer.beginObject()
        writer.name("recipientName")
        stringAdapter.toJson(writer, value.recipientName)
        writer.name("recipientAccountNumber")
        stringAdapter.toJson(writer, value.recipientAccountNumber)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
