/*
 * Reads and writes APICartDeliveryDetails as a JSON object holding a deliveryMethods array and a
 * recipientAddressId string. The array goes through an adapter Moshi builds for the array type,
 * which uses whatever adapter serves APIChosenDelivery for each element. fromJson takes members in
 * any order, skips unknown ones and throws for a null or missing member. toJson writes both
 * members in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APICartDeliveryDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<APICartDeliveryDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("deliveryMethods", "recipientAddressId")

    /**
     * Types.arrayOf makes a generic array type, so Moshi returns an adapter for
     * Array<APIChosenDelivery> rather than for a single element.
     */
    private val arrayOfAPIChosenDeliveryAdapter: JsonAdapter<Array<APIChosenDelivery>> =
        moshi.adapter(Types.arrayOf(APIChosenDelivery::class.java), emptySet(),
            "deliveryMethods")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "recipientAddressId")

    override fun fromJson(reader: JsonReader): APICartDeliveryDetails {
        var deliveryMethods: Array<APIChosenDelivery>? = null
        var recipientAddressId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for the whole array throws, but an empty array [] is accepted and
                // yields an empty array.
                0 -> deliveryMethods = arrayOfAPIChosenDeliveryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deliveryMethods", "deliveryMethods", reader)
                1 -> recipientAddressId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipientAddressId", "recipientAddressId", reader)
            }
        }
        reader.endObject()
        return APICartDeliveryDetails(
            deliveryMethods = deliveryMethods ?: throw Util.missingProperty("deliveryMethods", "deliveryMethods", reader),
            recipientAddressId = recipientAddressId ?: throw Util.missingProperty("recipientAddressId", "recipientAddressId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APICartDeliveryDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryMethods")
        arrayOfAPIChosenDeliveryAdapter.toJson(writer, value_.deliveryMethods)
        writer.name("recipientAddressId")
        stringAdapter.toJson(writer, value_.recipientAddressId)
        writer.endObject()
    }

    /**
     * Capacity 44 is 21 prefix characters, 22 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("APICartDeliveryDetails").append(')') }
}
