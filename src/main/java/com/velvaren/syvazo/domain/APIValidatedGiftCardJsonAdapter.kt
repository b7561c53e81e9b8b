/*
 * Reads and writes APIValidatedGiftCard as a JSON object with the keys cardId, code, charge and
 * footer. fromJson collects each known key into a local, skips unknown keys, and records in the
 * bitmask mask0 whether footer appeared. That bit then chooses between the plain constructor and a
 * reflectively found constructor that lets Kotlin apply footer's default. toJson writes all four
 * keys in a fixed order and includes footer even when it is null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIValidatedGiftCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIValidatedGiftCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "code", "charge",
        "footer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardId")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "code")

    /**
     * A separate nullable adapter lets an explicit JSON null for footer through, unlike code and
     * charge.
     */
    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "footer")

    @Volatile
    private var constructorRef: Constructor<APIValidatedGiftCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(APIValidatedGiftCard)"

    override fun fromJson(reader: JsonReader): APIValidatedGiftCard {
        var cardId: String? = null
        var code: APIMarkupString? = null
        var charge: APIMarkupString? = null
        var footer: APIMarkupString? = null
        // All bits start set. Bit 3 stays set while footer is unseen, which tells the defaults
        // constructor to use footer's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                1 -> code = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> charge = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charge", "charge", reader)
                3 -> {
                    footer = nullableAPIMarkupStringAdapter.fromJson(reader)
                    // Bit 3 is cleared even when the value is JSON null, because an explicit null
                    // still counts as given. For example, -1 and 0xfffffff7 gives -9.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -9 means footer was seen, so every argument is known and the ordinary
        // constructor is enough.
        if (mask0 == -9) {
            return APIValidatedGiftCard(
                cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                charge = charge ?: throw Util.missingProperty("charge", "charge", reader),
                footer = footer
            )
        } else {
            // Kotlin's defaults constructor takes the four fields, then the mask, then a marker
            // slot passed as null. With bit 3 set it ignores the footer argument and uses the
            // declared default.
            val localConstructor: Constructor<APIValidatedGiftCard> = this.constructorRef ?:
            APIValidatedGiftCard::class.java.getDeclaredConstructor(String::class.java,
                APIMarkupString::class.java, APIMarkupString::class.java,
                APIMarkupString::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                charge ?: throw Util.missingProperty("charge", "charge", reader),
                footer,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIValidatedGiftCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("code")
        aPIMarkupStringAdapter.toJson(writer, value_.code)
        writer.name("charge")
        aPIMarkupStringAdapter.toJson(writer, value_.charge)
        writer.name("footer")
        nullableAPIMarkupStringAdapter.toJson(writer, value_.footer)
        writer.endObject()
    }
}
