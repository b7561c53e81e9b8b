/*
 * Reads and writes APICartSubscription as JSON and hands each field to a nested adapter taken from
 * the Moshi instance at construction. fromJson gathers the fields into locals and uses mask0 to
 * track whether chosenSubscription, the one parameter with a default, was seen. The mask then
 * decides between calling the constructor directly and calling the defaults constructor, which is
 * found by reflection and cached in constructorRef. toJson always writes the three names in the
 * same fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class APICartSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<APICartSubscription>() {
    public override fun fromJson(reader: JsonReader): APICartSubscription {
        // Starts with every bit set, so every parameter counts as absent. Bit 2 (value 4) belongs
        // to chosenSubscription, the third parameter.
        var mask0 = -1
        var chosenSubscriptionOffer: APISubscriptionItem? = null
        var agreements: Array<APIAgreement>? = null
        var chosenSubscription: APISubscription? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chosenSubscriptionOffer = subscriptionItemAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("chosenSubscriptionOffer", "chosenSubscriptionOffer",
                        reader)
                1 -> agreements = agreementsAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("agreements", "agreements", reader)
                2 -> {
                    // "chosenSubscription" is present in the JSON: clear its mask bit to mark the
                    // parameter as present.
                    chosenSubscription = nullableSubscriptionAdapter.fromJson(reader)
                    // An explicit JSON null also counts as present. The field stays null and the
                    // bit is cleared, so the direct-constructor path below is taken.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, when the key is present, -1 and 0xfffffffb gives 0xfffffffb and the
        // constructor is called directly. When the key is absent, mask0 stays -1 and the else
        // branch runs. Bits 0 and 1 never change because those parameters have no defaults.
        if (mask0 == 0xfffffffb.toInt()) {
            // Happy path: all parameters expected by the constructor are present in the reader's JSON
            // input.
            return APICartSubscription(
                chosenSubscriptionOffer = chosenSubscriptionOffer ?:
                    throw Util.missingProperty("chosenSubscriptionOffer", "chosenSubscriptionOffer",
                        reader),
                agreements = agreements ?: throw Util.missingProperty("agreements", "agreements",
                        reader),
                chosenSubscription = chosenSubscription
            )
        } else {
            // There's at least one parameter in the constructor that didn't appear in the JSON. The
            // synthetic defaults constructor fills those in; it takes a mask and a null for the
            // DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APICartSubscription> = this.constructorRef ?:
                APICartSubscription::class.java.getDeclaredConstructor(APISubscriptionItem::class.java,
                Array<APIAgreement>::class.java, APISubscription::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required fields are checked before the call, so a missing one still throws
            // missingProperty here. mask0 arrives as -1, so the constructor fills
            // chosenSubscription with its declared default of null.
            return localConstructor.newInstance(
                chosenSubscriptionOffer ?: throw Util.missingProperty("chosenSubscriptionOffer",
                    "chosenSubscriptionOffer", reader),
                agreements ?: throw Util.missingProperty("agreements", "agreements", reader),
                chosenSubscription,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: APICartSubscription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chosenSubscriptionOffer")
        subscriptionItemAdapter.toJson(writer, value.chosenSubscriptionOffer)
        writer.name("agreements")
        agreementsAdapter.toJson(writer, value.agreements)
        writer.name("chosenSubscription")
        nullableSubscriptionAdapter.toJson(writer, value.chosenSubscription)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("APICartSubscription").append(')')
        }

    /**
     * This order fixes the indices 0, 1 and 2 that selectName returns and fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chosenSubscriptionOffer",
        "agreements", "chosenSubscription")

    private val subscriptionItemAdapter: JsonAdapter<APISubscriptionItem> =
        moshi.adapter(APISubscriptionItem::class.java, emptySet(), "chosenSubscriptionOffer")

    /**
     * Types.arrayOf builds the Array<APIAgreement> type, so Moshi supplies an array adapter whose
     * elements go through the APIAgreement adapter.
     */
    private val agreementsAdapter: JsonAdapter<Array<APIAgreement>> =
        moshi.adapter(Types.arrayOf(APIAgreement::class.java), emptySet(), "agreements")

    private val nullableSubscriptionAdapter: JsonAdapter<APISubscription?> =
        moshi.adapter(APISubscription::class.java, emptySet(), "chosenSubscription")

    /**
     * Volatile, so a constructor cached on one thread is visible to others. Concurrent first calls
     * may each look it up, and the last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<APICartSubscription>? = null
}
