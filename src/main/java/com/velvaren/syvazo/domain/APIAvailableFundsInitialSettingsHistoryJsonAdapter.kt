/*
 * Converts APIAvailableFundsInitialSettingsHistory to and from a JSON object with Moshi. fromJson
 * matches each key against the options table and hands the value to a child adapter built once
 * from the Moshi instance. It also notes in a bit mask whether the one defaulted property was
 * read. After the object closes, the mask chooses either the plain constructor or a
 * default-argument constructor found by reflection and cached in a volatile field. toJson writes
 * the three keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAvailableFundsInitialSettingsHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAvailableFundsInitialSettingsHistory>() {

    /**
     * Key order fixes the indexes selectName returns (0 historyItems, 1
     * isAvailableFundsHistoryAccessible, 2 legacyFundsMessage), and the when branches in fromJson
     * rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("historyItems",
        "isAvailableFundsHistoryAccessible", "legacyFundsMessage")

    /**
     * Types.arrayOf builds the generic array type so Moshi can resolve an adapter for
     * Array<APIAvailableFundsHistoryItem>.
     */
    private val historyItemsAdapter: JsonAdapter<Array<APIAvailableFundsHistoryItem>> =
        moshi.adapter(Types.arrayOf(APIAvailableFundsHistoryItem::class.java), emptySet(),
            "historyItems")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAvailableFundsHistoryAccessible")

    private val nullableLegacyMessageAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "legacyFundsMessage")

    /**
     * Filled on first use of the default-argument path; two threads may both look it up, and later
     * calls use whichever value was stored.
     */
    @Volatile
    private var constructorRef:
            Constructor<APIAvailableFundsInitialSettingsHistory>? = null

    override fun fromJson(reader: JsonReader):
            APIAvailableFundsInitialSettingsHistory? {
        var historyItems: Array<APIAvailableFundsHistoryItem>? = null
        var isAvailableFundsHistoryAccessible: Boolean? = null
        var legacyFundsMessage: APIMarkupString? = null
        // All bits start set; bit 2 (value 4) stands for legacyFundsMessage, the third constructor
        // parameter, and is cleared whenever that key appears, even with a JSON null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    historyItems = historyItemsAdapter.fromJson(reader)
                    if (historyItems == null) {
                        throw Util.unexpectedNull("historyItems",
                            "historyItems", reader)
                    }
                }
                1 -> {
                    isAvailableFundsHistoryAccessible = booleanAdapter.fromJson(reader)
                    if (isAvailableFundsHistoryAccessible == null) {
                        throw Util.unexpectedNull("isAvailableFundsHistoryAccessible",
                            "isAvailableFundsHistoryAccessible", reader)
                    }
                }
                2 -> {
                    legacyFundsMessage = nullableLegacyMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // An unrecognized key is dropped together with its whole value, nested or not,
                    // so reading goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default was present, so the primary constructor can be used
        if (mask0 == 0xfffffffb.toInt()) {
            // Mask 0xfffffffb means bit 2 was cleared, so no default is needed; absent required
            // fields still throw missingProperty.
            @Suppress("UNCHECKED_CAST")
            return APIAvailableFundsInitialSettingsHistory(
                historyItems ?: throw Util.missingProperty("historyItems",
                    "historyItems", reader),
                isAvailableFundsHistoryAccessible ?:
                throw Util.missingProperty("isAvailableFundsHistoryAccessible",
                    "isAvailableFundsHistoryAccessible", reader),
                legacyFundsMessage
            )
        } else {
            // The synthetic constructor takes the three properties, then the Int mask, where a set
            // bit asks for the default, then a DefaultConstructorMarker slot that receives null.
            val localConstructor:
                    Constructor<APIAvailableFundsInitialSettingsHistory> =
                    this.constructorRef ?:
                            APIAvailableFundsInitialSettingsHistory::class.java.getDeclaredConstructor(
                        Array<com.velvaren.syvazo.domain.APIAvailableFundsHistoryItem>::class.java,
                        java.lang.Boolean.TYPE, APIMarkupString::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                    .also { this.constructorRef = it }
            // Example: if legacyFundsMessage was absent, mask0 stays -1, bit 2 is still set, and
            // the class default replaces the null passed for it.
            return localConstructor.newInstance(
                historyItems ?: throw Util.missingProperty("historyItems",
                    "historyItems", reader),
                isAvailableFundsHistoryAccessible ?:
                throw Util.missingProperty("isAvailableFundsHistoryAccessible",
                    "isAvailableFundsHistoryAccessible", reader),
                legacyFundsMessage, mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: APIAvailableFundsInitialSettingsHistory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("historyItems")
        historyItemsAdapter.toJson(writer, value.historyItems)
        writer.name("isAvailableFundsHistoryAccessible")
        booleanAdapter.toJson(writer,
            value.isAvailableFundsHistoryAccessible)
        writer.name("legacyFundsMessage")
        nullableLegacyMessageAdapter.toJson(writer, value.legacyFundsMessage)
        writer.endObject()
    }

    /**
     * Capacity 61 is the exact length: 21 for the prefix, 39 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
            buildString(61) {
                append("GeneratedJsonAdapter(").append("APIAvailableFundsInitialSettingsHistory")
                        .append(')')
            }
}
