/*
 * Reads and writes APICartSummary as a JSON object with the keys items and
 * nonDiscountedTotalCartValue, handing each value to a child adapter taken from the Moshi
 * instance. fromJson accepts the keys in any order and requires items. It builds the result with
 * the ordinary constructor when the optional key appeared, or else with a reflectively found
 * default-arguments constructor cached in constructorRef. toJson writes both keys in a fixed order
 * and rejects a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICartSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APICartSummary>() {

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "items",
        "nonDiscountedTotalCartValue",
    )

    private val arrayOfAPICartSummaryItemAdapter: JsonAdapter<Array<APICartSummaryItem>> =
        moshi.adapter(
            Types.arrayOf(APICartSummaryItem::class.java),
            emptySet(),
            "items",
        )

    private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
        moshi.adapter(
            APIMoney::class.java,
            emptySet(),
            "nonDiscountedTotalCartValue",
        )

    /**
     * Cached on first use and reused afterwards; concurrent first calls may each perform the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APICartSummary>? = null

    override fun fromJson(reader: JsonReader): APICartSummary {
        reader.beginObject()
        // All bits start set; bit 1 stands for nonDiscountedTotalCartValue and is cleared once
        // that key is read, so a set bit tells the default-arguments constructor to use the
        // declared default.
        var mask1 = -1
        var items: Array<APICartSummaryItem>? = null
        var nonDiscountedTotalCartValue: APIMoney? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null here throws unexpectedNull, while an absent key is caught
                // after the loop by missingProperty.
                0 -> items = arrayOfAPICartSummaryItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "items",
                        "items",
                        reader,
                    )
                1 -> {
                    nonDiscountedTotalCartValue = nullableAPIMoneyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared equals 0xfffffffd, so this matches exactly when the optional key
        // appeared, even with a null value.
        if (mask1 == 0xfffffffd.toInt()) {
            return APICartSummary(
                items = items ?: throw Util.missingProperty(
                    "items",
                    "items",
                    reader,
                ),
                nonDiscountedTotalCartValue = nonDiscountedTotalCartValue,
            )
        }
        val localConstructor: Constructor<APICartSummary> =
            this.constructorRef
                ?: APICartSummary::class.java.getDeclaredConstructor(
                    Array<APICartSummaryItem>::class.java,
                    APIMoney::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
        // mask1 is still -1 here, so the constructor applies the default for
        // nonDiscountedTotalCartValue; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            items ?: throw Util.missingProperty(
                "items",
                "items",
                reader,
            ),
            nonDiscountedTotalCartValue,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: APICartSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null nonDiscountedTotalCartValue is written or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("items")
        arrayOfAPICartSummaryItemAdapter.toJson(writer, value.items)
        writer.name("nonDiscountedTotalCartValue")
        nullableAPIMoneyAdapter.toJson(writer, value.nonDiscountedTotalCartValue)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APICartSummary)"
    }
}
