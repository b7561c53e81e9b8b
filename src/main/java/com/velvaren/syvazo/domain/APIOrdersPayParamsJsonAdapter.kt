/*
 * Converts APIOrdersPayParams to and from a JSON object with Moshi. fromJson matches each key by
 * its index in options, gathers the values in local variables and builds the object only after the
 * closing brace, so both chosenPaymentMethod and orderIds must appear. toJson writes all ten keys
 * in the order options lists them. The per-type adapters are built once from the given Moshi and
 * used in both directions, and one string adapter serves all five string fields.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The adapter that [APIOrdersPayParams]' `generateAdapter` asks for: the orders to pay, the method
 * and its supplement, the codes, where the payment started, the delivery methods and the note.
 */
class APIOrdersPayParamsJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrdersPayParams>() {

    /**
     * The position of each name here is the index selectName returns, and the branches in fromJson
     * depend on it, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chosenPaymentMethod", "orderIds", "supplementPaymentMethod", "smsCode", "blikCode", "cvvCode",
        "googlePayToken", "placeSystem", "deliveryMethodIds", "orderNotes",
    )

    /**
     * Used for the required chosenPaymentMethod and, wrapped in nullSafe, for the optional
     * supplementPaymentMethod.
     */
    private val methodAdapter: JsonAdapter<APIChosenPaymentMethod> =
        moshi.adapter(APIChosenPaymentMethod::class.java, emptySet(), "chosenPaymentMethod")

    private val orderIdsAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "orderIds")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "smsCode")

    private val placeSystemAdapter: JsonAdapter<APIOrdersPayParams.PlaceSystem?> =
        moshi.adapter(APIOrdersPayParams.PlaceSystem::class.java, emptySet(), "placeSystem")

    private val deliveryMethodIdsAdapter: JsonAdapter<Array<APIDeliveryMethodId>?> =
        moshi.adapter(Types.arrayOf(APIDeliveryMethodId::class.java), emptySet(), "deliveryMethodIds")

    override fun fromJson(reader: JsonReader): APIOrdersPayParams {
        var method: APIChosenPaymentMethod? = null
        var orderIds: Array<String>? = null
        var supplement: APIChosenPaymentMethod? = null
        // Slots 0 to 3 hold smsCode, blikCode, cvvCode and googlePayToken, and slot 4 holds
        // orderNotes; a key that never appears leaves its slot null.
        val codes = arrayOfNulls<String>(5)
        var placeSystem: APIOrdersPayParams.PlaceSystem? = null
        var deliveryMethodIds: Array<APIDeliveryMethodId>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                // An explicit null fails here at once with unexpectedNull, while a key that is
                // absent is only caught at construction with missingProperty.
                0 -> method = methodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chosenPaymentMethod", "chosenPaymentMethod", reader)
                1 -> orderIds = orderIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderIds", "orderIds", reader)
                2 -> supplement = methodAdapter.nullSafe().fromJson(reader)
                // The four code keys sit at indexes 3 to 6, so subtracting 3 picks the slot:
                // cvvCode is index 5 and lands in codes[2]. A repeated key overwrites the earlier
                // value.
                3, 4, 5, 6 -> codes[index - 3] = stringAdapter.fromJson(reader)
                7 -> placeSystem = placeSystemAdapter.fromJson(reader)
                8 -> deliveryMethodIds = deliveryMethodIdsAdapter.fromJson(reader)
                9 -> codes[4] = stringAdapter.fromJson(reader)
                else -> {
                    // selectName returned -1 without consuming the unknown name, so the name and
                    // its value are both skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIOrdersPayParams(
            chosenPaymentMethod = method ?: throw Util.missingProperty("chosenPaymentMethod", "chosenPaymentMethod", reader),
            orderIds = orderIds ?: throw Util.missingProperty("orderIds", "orderIds", reader),
            supplementPaymentMethod = supplement,
            smsCode = codes[0],
            blikCode = codes[1],
            cvvCode = codes[2],
            googlePayToken = codes[3],
            placeSystem = placeSystem,
            deliveryMethodIds = deliveryMethodIds,
            orderNotes = codes[4],
        )
    }

    override fun toJson(writer: JsonWriter, value: APIOrdersPayParams?) {
        // Throws IllegalArgumentException on null; to write a null value, callers must use
        // nullSafe() on this adapter.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("chosenPaymentMethod")
        methodAdapter.toJson(writer, value.chosenPaymentMethod)
        writer.name("orderIds")
        orderIdsAdapter.toJson(writer, value.orderIds)
        writer.name("supplementPaymentMethod")
        // nullSafe writes a JSON null for a missing supplement instead of handing null to the
        // inner adapter.
        methodAdapter.nullSafe().toJson(writer, value.supplementPaymentMethod)
        writer.name("smsCode")
        stringAdapter.toJson(writer, value.smsCode)
        writer.name("blikCode")
        stringAdapter.toJson(writer, value.blikCode)
        writer.name("cvvCode")
        stringAdapter.toJson(writer, value.cvvCode)
        writer.name("googlePayToken")
        stringAdapter.toJson(writer, value.googlePayToken)
        writer.name("placeSystem")
        placeSystemAdapter.toJson(writer, value.placeSystem)
        writer.name("deliveryMethodIds")
        deliveryMethodIdsAdapter.toJson(writer, value.deliveryMethodIds)
        writer.name("orderNotes")
        stringAdapter.toJson(writer, value.orderNotes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIOrdersPayParams)"
}
