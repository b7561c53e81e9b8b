/*
 * Reads and writes APISubscriptionPurchaseFavouritesSettings as a JSON object with two required
 * array keys, invoices and paymentCards, each handled by an array adapter from the given Moshi.
 * Unknown keys are skipped along with their values. A null or missing array throws, and writing
 * always emits both keys in that order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APISubscriptionPurchaseFavouritesSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APISubscriptionPurchaseFavouritesSettings>() {
    /**
     * Index 0 maps to invoices and index 1 to paymentCards in the branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("invoices", "paymentCards")

    private val arrayOfAPIInvoiceAdapter: JsonAdapter<Array<APIInvoice>> =
        moshi.adapter(
            Types.arrayOf(APIInvoice::class.java),
            emptySet(), "invoices"
        )

    private val arrayOfAPICreditCardAdapter: JsonAdapter<Array<APICreditCard>> =
        moshi.adapter(
            Types.arrayOf(APICreditCard::class.java),
            emptySet(), "paymentCards"
        )

    /**
     * Neither parameter is optional, so no mask is kept and the constructor is called directly. A
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): APISubscriptionPurchaseFavouritesSettings {
        reader.beginObject()
        var invoices: Array<APIInvoice>? = null
        var paymentCards: Array<APICreditCard>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null array is rejected here, while an empty JSON array passes and gives
                // an empty array.
                0 -> invoices =
                    arrayOfAPIInvoiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invoices", "invoices", reader
                    )
                1 -> paymentCards =
                    arrayOfAPICreditCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentCards", "paymentCards", reader
                    )
                -1 -> {
                    // Unlike the other branches, this one does not continue explicitly. Control
                    // falls out of the when and the loop moves to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep this call independent of the class's parameter order.
        return APISubscriptionPurchaseFavouritesSettings(
            invoices = invoices ?: throw Util.missingProperty(
                "invoices", "invoices", reader
            ), paymentCards = paymentCards ?: throw Util.missingProperty(
                "paymentCards", "paymentCards", reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: APISubscriptionPurchaseFavouritesSettings?
    ) {
        // Passing null throws, so callers that need null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("invoices")
        arrayOfAPIInvoiceAdapter.toJson(writer, value.invoices)
        writer.name("paymentCards")
        arrayOfAPICreditCardAdapter.toJson(writer, value.paymentCards)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(APISubscriptionPurchaseFavouritesSettings)"
}
