/*
 * Serializes APIAvailableFunds with Moshi. It reads two required money amounts and three optional
 * fields whose presence is recorded as cleared bits in an Int mask. After the object ends, a mask
 * with all three bits cleared lets the primary constructor run directly. Any other mask goes to a
 * reflective default-argument constructor, which is cached for reuse. Writing emits all five keys
 * in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAvailableFundsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAvailableFunds>() {

    /**
     * Indexes 0 to 4 follow this order and drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalFunds",
        "remainingFunds", "expiringFunds", "expiringFundsMessage",
        "fundsMessageBox")

    /**
     * One non-null adapter serves both totalFunds and remainingFunds, since they share the type
     * APIMoney.
     */
    private val moneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(),
        "totalFunds")

    /**
     * A separate APIMoney adapter is used for the optional expiringFunds; fromJson sets no null
     * check on its result.
     */
    private val nullableMoneyAdapter: JsonAdapter<APIMoney?> =
        moshi.adapter(APIMoney::class.java, emptySet(), "expiringFunds")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expiringFundsMessage")

    private val nullableMessageBoxAdapter: JsonAdapter<APIMessageBox?> =
        moshi.adapter<APIMessageBox?>(APIMessageBox::class.java, emptySet(), "fundsMessageBox")

    @Volatile
    private var constructorRef: Constructor<APIAvailableFunds>? = null

    override fun fromJson(reader: JsonReader): APIAvailableFunds? {
        var totalFunds: APIMoney? = null
        var remainingFunds: APIMoney? = null
        var expiringFunds: APIMoney? = null
        var expiringFundsMessage: String? = null
        var fundsMessageBox: APIMessageBox? = null
        // Bits 2, 3 and 4 (values 4, 8 and 16) track expiringFunds, expiringFundsMessage and
        // fundsMessageBox, matching their constructor positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalFunds = moneyAdapter.fromJson(reader)
                    if (totalFunds == null) {
                        throw Util.unexpectedNull("totalFunds", "totalFunds", reader)
                    }
                }
                1 -> {
                    remainingFunds = moneyAdapter.fromJson(reader)
                    if (remainingFunds == null) {
                        throw Util.unexpectedNull("remainingFunds", "remainingFunds", reader)
                    }
                }
                2 -> {
                    expiringFunds = nullableMoneyAdapter.fromJson(reader)
                    // The bit is cleared on presence, not on a non-null value, so an explicit null
                    // overrides the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    expiringFundsMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    fundsMessageBox = nullableMessageBoxAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unmatched keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default was present, so the primary constructor can be used
        if (mask0 == 0xffffffe3.toInt()) {
            // 0xffffffe3 is -1 with 28 (4+8+16) cleared, meaning all three optional keys were
            // seen.
            @Suppress("UNCHECKED_CAST")
            return APIAvailableFunds(
                totalFunds ?: throw Util.missingProperty("totalFunds", "totalFunds", reader),
                remainingFunds ?: throw Util.missingProperty("remainingFunds", "remainingFunds", reader),
                expiringFunds,
                expiringFundsMessage,
                fundsMessageBox
            )
        } else {
            // The parameter list mirrors the five property types, then the mask Int and the
            // DefaultConstructorMarker, which is needed to find the synthetic constructor.
            val localConstructor: Constructor<APIAvailableFunds> = this.constructorRef ?: APIAvailableFunds::class.java.getDeclaredConstructor(
                APIMoney::class.java, APIMoney::class.java,
                APIMoney::class.java, String::class.java,
                APIMessageBox::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // Example: if only expiringFunds was present, mask0 is 0xfffffffb; bits 3 and 4 stay
            // set, so expiringFundsMessage and fundsMessageBox take their defaults.
            return localConstructor.newInstance(
                totalFunds ?: throw Util.missingProperty("totalFunds", "totalFunds", reader),
                remainingFunds ?: throw Util.missingProperty("remainingFunds", "remainingFunds", reader),
                expiringFunds, expiringFundsMessage, fundsMessageBox,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: APIAvailableFunds?) {
        // A null top-level value is refused; callers wrap the adapter with nullSafe instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalFunds")
        moneyAdapter.toJson(writer, value.totalFunds)
        writer.name("remainingFunds")
        moneyAdapter.toJson(writer, value.remainingFunds)
        writer.name("expiringFunds")
        nullableMoneyAdapter.toJson(writer, value.expiringFunds)
        writer.name("expiringFundsMessage")
        nullableStringAdapter.toJson(writer, value.expiringFundsMessage)
        // Each optional field is written through its nullable adapter, so a null value goes to the
        // writer as JSON null.
        writer.name("fundsMessageBox")
        nullableMessageBoxAdapter.toJson(writer, value.fundsMessageBox)
        writer.endObject()
    }

    /**
     * 39 covers the 21-character prefix, the 17-character class name and the closing parenthesis.
     */
    override fun toString(): String =
            buildString(39) {
                append("GeneratedJsonAdapter(").append("APIAvailableFunds").append(')')
            }
}
