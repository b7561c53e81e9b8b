/*
 * Converts APIPurchaseCostSummary to and from a JSON object with Moshi. One APIMoney adapter
 * serves the four required amounts, and a separate nullable one serves totalCostWithoutDelivery.
 * fromJson gathers values into locals and tracks in a bitmask whether the optional key appeared,
 * then either calls the constructor directly or calls the cached synthetic defaults constructor by
 * reflection. toJson writes all five keys in the same order the table lists them.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class APIPurchaseCostSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIPurchaseCostSummary>() {
    /**
     * Indices 0 to 4 of these names are the cases handled in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productCost", "deliveryCost",
        "totalCost", "amountToPay", "totalCostWithoutDelivery")

    /**
     * Shared by productCost, deliveryCost, totalCost and amountToPay, all of which reject null.
     */
    private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java,
        emptySet(), "productCost")

    private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> = moshi.adapter(APIMoney::class.java,
        emptySet(), "totalCostWithoutDelivery")

    @Volatile
    private var constructorRef: Constructor<APIPurchaseCostSummary>? = null

    override fun fromJson(reader: JsonReader): APIPurchaseCostSummary {
        var productCost: APIMoney? = null
        var deliveryCost: APIMoney? = null
        var totalCost: APIMoney? = null
        var amountToPay: APIMoney? = null
        var totalCostWithoutDelivery: APIMoney? = null
        // Bit 4 (value 16) stands for totalCostWithoutDelivery and is cleared once that key is
        // read, whether its value is an object or null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key returns -1 and both it and its value are discarded; if a key
            // repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Explicit null fails at once with unexpectedNull; a missing key is only reported
                // after the object ends, as missingProperty.
                0 -> productCost = aPIMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCost", "productCost", reader)
                1 -> deliveryCost = aPIMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryCost", "deliveryCost", reader)
                2 -> totalCost = aPIMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCost", "totalCost", reader)
                3 -> amountToPay = aPIMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountToPay", "amountToPay", reader)
                4 -> {
                    totalCostWithoutDelivery = nullableAPIMoneyAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // With all five keys present the mask becomes -1 with bit 4 cleared, equal to 0xffffffef,
        // and the values go straight to the constructor.
        if (mask == 0xffffffef.toInt()) {
            return APIPurchaseCostSummary(
                productCost = productCost ?: throw Util.missingProperty("productCost", "productCost", reader),
                deliveryCost = deliveryCost ?: throw Util.missingProperty("deliveryCost", "deliveryCost", reader),
                totalCost = totalCost ?: throw Util.missingProperty("totalCost", "totalCost", reader),
                amountToPay = amountToPay ?: throw Util.missingProperty("amountToPay", "amountToPay", reader),
                totalCostWithoutDelivery = totalCostWithoutDelivery
            )
        } else {
            // Used when totalCostWithoutDelivery was absent: its set bit in the mask makes the
            // synthetic constructor apply the declared default, and the final null argument fills
            // the marker parameter.
            val localConstructor: Constructor<APIPurchaseCostSummary> = this.constructorRef ?:
            APIPurchaseCostSummary::class.java.getDeclaredConstructor(APIMoney::class.java,
                APIMoney::class.java, APIMoney::class.java, APIMoney::class.java,
                APIMoney::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                productCost ?: throw Util.missingProperty("productCost", "productCost", reader),
                deliveryCost ?: throw Util.missingProperty("deliveryCost", "deliveryCost", reader),
                totalCost ?: throw Util.missingProperty("totalCost", "totalCost", reader),
                amountToPay ?: throw Util.missingProperty("amountToPay", "amountToPay", reader),
                totalCostWithoutDelivery,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIPurchaseCostSummary?) {
        // Null values are refused; nullSafe() is the way to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productCost")
        aPIMoneyAdapter.toJson(writer, value_.productCost)
        writer.name("deliveryCost")
        aPIMoneyAdapter.toJson(writer, value_.deliveryCost)
        writer.name("totalCost")
        aPIMoneyAdapter.toJson(writer, value_.totalCost)
        writer.name("amountToPay")
        aPIMoneyAdapter.toJson(writer, value_.amountToPay)
        writer.name("totalCostWithoutDelivery")
        nullableAPIMoneyAdapter.toJson(writer, value_.totalCostWithoutDelivery)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 characters of prefix, 22 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("APIPurchaseCostSummary").append(')')
    }
}
