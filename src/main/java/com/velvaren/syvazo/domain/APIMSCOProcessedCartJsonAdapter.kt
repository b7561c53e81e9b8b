/*
 * Converts APIMSCOProcessedCart (a cart total, its item list, a session id and optional errors) to
 * and from JSON for Moshi. fromJson reads the object's keys in any order, routes each through the
 * Options index to a per-type delegate, and builds the cart after the closing brace. Items are
 * decoded one by one by the adapter Moshi resolves for APIMSCOProcessedCartItem, so a single bad
 * item fails the whole cart. totalCartCost, items and sessionId are required; cartErrors may be
 * null or absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIMSCOProcessedCartJsonAdapter(moshi: Moshi) : JsonAdapter<APIMSCOProcessedCart>() {
    // Properties:
    private val options: JsonReader.Options = JsonReader.Options
        .of("totalCartCost", "items", "sessionId", "cartErrors")

    private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(
        APIMoney::class.java,
        emptySet(),
        "totalCartCost"
    )

    /**
     * An empty JSON array decodes to an empty array and is accepted; only a null or an absent key
     * fails.
     */
    private val arrayOfAPIMSCOProcessedCartItemAdapter: JsonAdapter<Array<APIMSCOProcessedCartItem>> = moshi.adapter(
        Types.arrayOf(APIMSCOProcessedCartItem::class.java),
        emptySet(),
        "items"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sessionId"
    )

    /**
     * Typed nullable so that a null cartErrors is kept instead of being rejected.
     */
    private val nullableArrayOfAPIProcessedCartErrorAdapter: JsonAdapter<Array<APIProcessedCartError>?> = moshi.adapter(
        Types.arrayOf(APIProcessedCartError::class.java),
        emptySet(),
        "cartErrors"
    )

    /**
     * Example: an object with totalCartCost, an empty items array and sessionId yields a cart with
     * no items and null cartErrors. Dropping sessionId instead throws missingProperty after
     * endObject.
     */
    override fun fromJson(reader: JsonReader): APIMSCOProcessedCart {
        var processedCartTotalCost: APIMoney? = null
        var processedCartItems: Array<APIMSCOProcessedCartItem>? = null
        var processedCartSessionId: String? = null
        var processedCartErrors: Array<APIProcessedCartError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Skip unknown attributes
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    processedCartTotalCost = this.aPIMoneyAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "totalCartCost",
                        "totalCartCost",
                        reader
                    )
                }
                1 -> {
                    // An item that fails its own required-field checks throws from inside this
                    // call, which aborts decoding of the whole cart.
                    processedCartItems = this.arrayOfAPIMSCOProcessedCartItemAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "items",
                        "items",
                        reader
                    )
                }
                2 -> {
                    processedCartSessionId = this.stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "sessionId",
                        "sessionId",
                        reader
                    )
                }
                3 -> {
                    // No null check, matching the nullable property: null and absence both leave
                    // cartErrors null.
                    processedCartErrors = this.nullableArrayOfAPIProcessedCartErrorAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Arguments evaluate in source order, so the first missing required field is reported,
        // checked as totalCartCost, then items, then sessionId.
        return APIMSCOProcessedCart(
            totalCartCost = processedCartTotalCost ?: throw Util.missingProperty(
                "totalCartCost",
                "totalCartCost",
                reader
            ),
            items = processedCartItems ?: throw Util.missingProperty(
                "items",
                "items",
                reader
            ),
            sessionId = processedCartSessionId ?: throw Util.missingProperty(
                "sessionId",
                "sessionId",
                reader
            ),
            cartErrors = processedCartErrors
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIMSCOProcessedCart?) {
        // Null input throws before any output is written.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("totalCartCost")
        this.aPIMoneyAdapter.toJson(writer, value_.totalCartCost)
        writer.name("items")
        this.arrayOfAPIMSCOProcessedCartItemAdapter.toJson(writer, value_.items)
        writer.name("sessionId")
        this.stringAdapter.toJson(writer, value_.sessionId)
        writer.name("cartErrors")
        // cartErrors goes to its nullable delegate even when null; how that null is rendered is
        // left to the delegate and the writer's settings.
        this.nullableArrayOfAPIProcessedCartErrorAdapter.toJson(writer, value_.cartErrors)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIMSCOProcessedCart)"
    }
}
