/*
 * Reads and writes APIValidatedGiftCards as a JSON object with the keys allowAddAnother, cards and
 * footer. Values are decoded into nullable locals as the keys arrive, in any order, and unknown
 * keys are skipped. Once the object closes, the required values are checked. The footer bit in
 * mask0 then picks either the direct constructor or a cached reflective one that fills footer's
 * default. Writing emits the three keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIValidatedGiftCardsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIValidatedGiftCards>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allowAddAnother", "cards",
        "footer")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "allowAddAnother")

    /**
     * Decodes cards as a JSON array and passes each element through Moshi's adapter for
     * APIValidatedGiftCard.
     */
    private val arrayOfAPIValidatedGiftCardAdapter: JsonAdapter<Array<APIValidatedGiftCard>> =
        moshi.adapter(Types.arrayOf(APIValidatedGiftCard::class.java), emptySet(), "cards")

    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "footer")

    @Volatile
    private var constructorRef: Constructor<APIValidatedGiftCards>? = null

    override fun toString(): String = "GeneratedJsonAdapter(APIValidatedGiftCards)"

    override fun fromJson(reader: JsonReader): APIValidatedGiftCards {
        var allowAddAnother: Boolean? = null
        var cards: Array<APIValidatedGiftCard>? = null
        var footer: APIMarkupString? = null
        // Bit 2 marks footer as not yet read, and clearing it is the only change ever made to this
        // mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowAddAnother = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("allowAddAnother", "allowAddAnother", reader)
                // If cards appears twice, the later array replaces the earlier one, as with any
                // repeated key.
                1 -> cards = arrayOfAPIValidatedGiftCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards",
                    "cards", reader)
                2 -> {
                    footer = nullableAPIMarkupStringAdapter.fromJson(reader)
                    // -1 and 0xfffffffb is -5, so the check below sees -5 exactly when footer
                    // appeared, whether null or not.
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
        if (mask0 == -5) {
            return APIValidatedGiftCards(
                allowAddAnother = allowAddAnother ?: throw Util.missingProperty("allowAddAnother", "allowAddAnother", reader),
                cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
                footer = footer
            )
        } else {
            // Looks up the constructor that takes the three fields, the int mask and a marker.
            // Passing mask0 with bit 2 still set makes it use footer's default instead of the null
            // passed in.
            val localConstructor: Constructor<APIValidatedGiftCards> = this.constructorRef ?:
            APIValidatedGiftCards::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Array<APIValidatedGiftCard>::class.java, APIMarkupString::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required values are still checked on this path, so a missing allowAddAnother or
            // cards throws before any instance is made.
            return localConstructor.newInstance(
                allowAddAnother ?: throw Util.missingProperty("allowAddAnother", "allowAddAnother", reader),
                cards ?: throw Util.missingProperty("cards", "cards", reader),
                footer,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIValidatedGiftCards?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowAddAnother")
        booleanAdapter.toJson(writer, value_.allowAddAnother)
        writer.name("cards")
        arrayOfAPIValidatedGiftCardAdapter.toJson(writer, value_.cards)
        writer.name("footer")
        nullableAPIMarkupStringAdapter.toJson(writer, value_.footer)
        writer.endObject()
    }
}
