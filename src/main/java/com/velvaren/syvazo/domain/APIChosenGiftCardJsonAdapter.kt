/*
 * Converts APIChosenGiftCard to and from a JSON object with the keys cardNumber and pin. fromJson
 * reads the keys in any order and requires a non-null cardNumber. It records in a bit mask whether
 * pin appeared, and the mask decides between the plain constructor and a cached reflective
 * constructor that applies the class's default for pin. toJson writes both keys through adapters
 * obtained from the Moshi instance.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIChosenGiftCardJsonAdapter(moshi: Moshi) : JsonAdapter<APIChosenGiftCard>() {
    /**
     * The order of the keys fixes what selectName returns: 0 for cardNumber, 1 for pin and -1 for
     * any other name.
     */
    private val options = JsonReader.Options.of("cardNumber", "pin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "cardNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "pin")

    @Volatile
    private var constructorRef: Constructor<APIChosenGiftCard>? = null

    /**
     * The capacity of 39 is the exact length of GeneratedJsonAdapter(APIChosenGiftCard).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("APIChosenGiftCard").append(')')
    }

    override fun fromJson(reader: JsonReader): APIChosenGiftCard {
        var cardNumber: String? = null
        var pin: String? = null
        // Every bit starts set, and reading pin, even as a JSON null, clears the bit of value 2,
        // so -1 becomes -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
                1 -> {
                    pin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means pin was read, so no default is needed and the plain constructor is called;
        // otherwise the mask is passed on so that pin takes its declared default.
        if (mask0 == -3) {
            return APIChosenGiftCard(
                cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
                pin = pin
            )
        }
        val localConstructor: Constructor<APIChosenGiftCard> = this.constructorRef ?:
        APIChosenGiftCard::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
            cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
            pin,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: APIChosenGiftCard?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cardNumber")
        this.stringAdapter.toJson(writer, value.cardNumber)
        writer.name("pin")
        this.nullableStringAdapter.toJson(writer, value.pin)
        writer.endObject()
    }
}
