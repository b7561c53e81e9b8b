/*
 * Reads and writes APIOfflineOrder as a JSON object with seven named fields, each handled by an
 * adapter taken from the Moshi instance when this adapter is built. fromJson gathers values in any
 * key order, skips unknown keys, and calls the constructor directly once the object ends, since
 * every field is required and none has a default. toJson emits the seven fields in a fixed order.
 * Each line item goes through the APIOfflineOrderItem adapter that Moshi supplies for the array
 * elements.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import org.threeten.bp.LocalDateTime

class APIOfflineOrderJsonAdapter(moshi: Moshi) : JsonAdapter<APIOfflineOrder>() {
    /**
     * Positions here are the indexes matched in fromJson's when, so both must change together.
     */
    private val options = JsonReader.Options.of(
        "receiptNr", "cardNumber", "transactionDate", "transactionId",
        "totalAmount", "storeName", "orderItems"
    )

    /**
     * Shared by receiptNr, cardNumber, transactionId and storeName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "receiptNr")
    /**
     * Whichever LocalDateTime adapter the Moshi instance holds decides what date text is accepted
     * and produced.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "transactionDate")
    private val apiMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(), "totalAmount")
    /**
     * Array elements are decoded by the adapter Moshi resolves for APIOfflineOrderItem.
     */
    private val orderItemsAdapter: JsonAdapter<Array<APIOfflineOrderItem>> = moshi.adapter(
        Types.arrayOf(APIOfflineOrderItem::class.java), emptySet(), "orderItems"
    )

    override fun fromJson(reader: JsonReader): APIOfflineOrder {
        reader.beginObject()

        var receiptNr: String? = null
        var cardNumber: String? = null
        var transactionDate: LocalDateTime? = null
        var transactionId: String? = null
        var totalAmount: APIMoney? = null
        var storeName: String? = null
        var orderItems: Array<APIOfflineOrderItem>? = null
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for a name not in it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any field fails at once; a repeated key overwrites the
                    // earlier value.
                    receiptNr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "receiptNr", "receiptNr", reader
                    )
                }
                1 -> {
                    cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardNumber", "cardNumber", reader
                    )
                }
                2 -> {
                    transactionDate = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactionDate", "transactionDate", reader
                    )
                }
                3 -> {
                    transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactionId", "transactionId", reader
                    )
                }
                4 -> {
                    totalAmount = apiMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalAmount", "totalAmount", reader
                    )
                }
                5 -> {
                    storeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeName", "storeName", reader
                    )
                }
                6 -> {
                    orderItems = orderItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderItems", "orderItems", reader
                    )
                }
            }
        }
        reader.endObject()
        // Absence is only detected here, after the whole object is read, so the error names the
        // first missing field in constructor order, for example receiptNr before storeName.
        return APIOfflineOrder(
            receiptNr = receiptNr ?: throw Util.missingProperty("receiptNr", "receiptNr", reader),
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
            transactionDate = transactionDate ?: throw Util.missingProperty("transactionDate", "transactionDate", reader),
            transactionId = transactionId?: throw Util.missingProperty("transactionId", "transactionId", reader),
            totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
            storeName = storeName ?: throw Util.missingProperty("storeName", "storeName", reader),
            orderItems = orderItems ?: throw Util.missingProperty("orderItems", "orderItems", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIOfflineOrder?) {
        // Null orders are refused; wrap with nullSafe to allow them.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("receiptNr")
        stringAdapter.toJson(writer, value_.receiptNr)
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("transactionDate")
        localDateTimeAdapter.toJson(writer, value_.transactionDate)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("totalAmount")
        apiMoneyAdapter.toJson(writer, value_.totalAmount)
        writer.name("storeName")
        stringAdapter.toJson(writer, value_.storeName)
        writer.name("orderItems")
        // Each item is written by the element adapter, nested inside this object.
        orderItemsAdapter.toJson(writer, value_.orderItems)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(APIOfflineOrder).
     */
    override fun toString() = "GeneratedJsonAdapter(${"APIOfflineOrder"})"
}
