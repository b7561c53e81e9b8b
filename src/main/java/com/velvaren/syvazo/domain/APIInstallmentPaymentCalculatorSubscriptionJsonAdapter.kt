/*
 * Converts APIInstallmentPaymentCalculatorSubscription to and from a JSON object with the keys
 * item and price, handing each value to the adapter Moshi supplies for its type. Both fields are
 * required, so fromJson needs no mask or reflective constructor and calls the primary constructor
 * directly.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIInstallmentPaymentCalculatorSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIInstallmentPaymentCalculatorSubscription>() {

    private val options: JsonReader.Options = JsonReader.Options.of("item", "price")

    private val aPICustomCartItemAdapter: JsonAdapter<APICustomCartItem> =
            moshi.adapter(APICustomCartItem::class.java, emptySet(), "item")

    private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(),
        "price")

    override fun fromJson(reader: JsonReader): APIInstallmentPaymentCalculatorSubscription {
        reader.beginObject()
        var item: APICustomCartItem? = null
        var price: APIMoney? = null
        // Unknown keys are skipped, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    item = aPICustomCartItemAdapter.fromJson(reader)
                    // An explicit null fails here; a missing key fails later with missingProperty.
                    if (item == null) {
                        throw Util.unexpectedNull("item", "item", reader)
                    }
                }
                1 -> {
                    price = aPIMoneyAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so the whole object is consumed before a missing field
        // is reported; item is checked first.
        return APIInstallmentPaymentCalculatorSubscription(item ?: throw Util.missingProperty("item", "item", reader),
                price ?: throw Util.missingProperty("price", "price", reader))
    }

    override fun toJson(writer: JsonWriter, value_: APIInstallmentPaymentCalculatorSubscription?) {
        // Null values must go through a nullSafe() wrapper instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("item")
        aPICustomCartItemAdapter.toJson(writer, value_.item)
        writer.name("price")
        aPIMoneyAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    override fun toString(): String {
        // 65 = 21 prefix characters + 43 characters of type name + the closing parenthesis.
        return buildString(65) {
            append("GeneratedJsonAdapter(").append("APIInstallmentPaymentCalculatorSubscription")
            append(')')
        }
    }
}
