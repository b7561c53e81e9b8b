/*
 * Converts APIOrdersResult to and from a JSON object with Moshi. It matches keys by their index in
 * options and builds the result only once the object is closed. paymentRequired and orderIds are
 * required, while statusDetails and annexId may be absent or null. toJson writes all four keys in
 * that fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The adapter that [APIOrdersResult]' `generateAdapter` asks for: whether the orders must be paid,
 * their ids, the payment message and the annex id.
 */
class APIOrdersResultJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrdersResult>() {

    /**
     * Each name's position is the index that the branches in fromJson test, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentRequired", "orderIds", "statusDetails", "annexId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "paymentRequired")

    private val orderIdsAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "orderIds")

    private val statusDetailsAdapter: JsonAdapter<APIPaymentStatusDetails?> =
        moshi.adapter(APIPaymentStatusDetails::class.java, emptySet(), "statusDetails")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "annexId")

    override fun fromJson(reader: JsonReader): APIOrdersResult {
        var paymentRequired: Boolean? = null
        var orderIds: Array<String>? = null
        var statusDetails: APIPaymentStatusDetails? = null
        var annexId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull; a missing key gets through the
                // loop and fails at construction with missingProperty.
                0 -> paymentRequired = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentRequired", "paymentRequired", reader)
                1 -> orderIds = orderIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderIds", "orderIds", reader)
                // statusDetails and annexId take null as a value, so a null here or an absent key
                // both leave the field null.
                2 -> statusDetails = statusDetailsAdapter.fromJson(reader)
                3 -> annexId = stringAdapter.fromJson(reader)
                else -> {
                    // The unmatched name is still pending after selectName, so both it and its
                    // value are skipped before the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-key checks run only after endObject, so the whole object has been read
        // before an absent key is reported.
        return APIOrdersResult(
            paymentRequired = paymentRequired ?: throw Util.missingProperty("paymentRequired", "paymentRequired", reader),
            orderIds = orderIds ?: throw Util.missingProperty("orderIds", "orderIds", reader),
            statusDetails = statusDetails,
            annexId = annexId,
        )
    }

    override fun toJson(writer: JsonWriter, value: APIOrdersResult?) {
        // Throws IllegalArgumentException on null; a nullable result has to go through nullSafe().
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("paymentRequired")
        booleanAdapter.toJson(writer, value.paymentRequired)
        writer.name("orderIds")
        orderIdsAdapter.toJson(writer, value.orderIds)
        writer.name("statusDetails")
        statusDetailsAdapter.toJson(writer, value.statusDetails)
        writer.name("annexId")
        stringAdapter.toJson(writer, value.annexId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIOrdersResult)"
}
