/*
 * Reads and writes APIAccountAvailableFundsExpiration as a JSON object with four keys. selectName
 * routes each key by its index to one of four adapters obtained from the supplied Moshi.
 * remainingFunds is the only checked key: both a JSON null and a missing key fail. The other three
 * stay null when they are absent or null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime

class APIAccountAvailableFundsExpirationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAccountAvailableFundsExpiration>() {
    /**
     * This order fixes the selectName indexes 0 to 3 that the when block in fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "remainingFunds",
            "expiringFunds",
            "expiringFundsMessage",
            "expiringFundsDate"
    )

    /**
     * The same APIMoney class backs two adapters. The nullable-typed one lets expiringFunds accept
     * a JSON null without a check.
     */
    private val aPIMoneyAdapter: JsonAdapter<APIMoney> =
            moshi.adapter(APIMoney::class.java, emptySet(), "remainingFunds")

    private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
            moshi.adapter(APIMoney::class.java, emptySet(), "expiringFunds")

    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "expiringFundsMessage")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "expiringFundsDate")

    override fun fromJson(reader: JsonReader): APIAccountAvailableFundsExpiration {
        var remainingFunds: APIMoney? = null
        var expiringFunds: APIMoney? = null
        var expiringFundsMessage: APIMarkupString? = null
        var expiringFundsDate: LocalDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip it.
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name is skipped
                    // first and then its whole value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    remainingFunds = aPIMoneyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remainingFunds", "remainingFunds", reader)
                }
                // There is no null check here, so a JSON null and an absent key both leave
                // expiringFunds null; after parsing, the two cases cannot be told apart.
                1 -> expiringFunds = nullableAPIMoneyAdapter.fromJson(reader)
                2 -> expiringFundsMessage = nullableAPIMarkupStringAdapter.fromJson(reader)
                3 -> expiringFundsDate = nullableLocalDateTimeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so the data class defaults never apply, and
        // optional nulls come from the local variables.
        return APIAccountAvailableFundsExpiration(
                remainingFunds = remainingFunds ?: throw Util.missingProperty("remainingFunds", "remainingFunds", reader),
                expiringFunds = expiringFunds,
                expiringFundsMessage = expiringFundsMessage,
                expiringFundsDate = expiringFundsDate
        )
    }

    /**
     * All four keys are written, including null ones. With a writer that does not serialize nulls,
     * JsonWriter drops the name along with the null, so a value that has only remainingFunds set
     * produces a single key.
     */
    override fun toJson(writer: JsonWriter, value: APIAccountAvailableFundsExpiration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remainingFunds")
        aPIMoneyAdapter.toJson(writer, value.remainingFunds)
        writer.name("expiringFunds")
        nullableAPIMoneyAdapter.toJson(writer, value.expiringFunds)
        writer.name("expiringFundsMessage")
        nullableAPIMarkupStringAdapter.toJson(writer, value.expiringFundsMessage)
        writer.name("expiringFundsDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.expiringFundsDate)
        writer.endObject()
    }

    /**
     * 56 is the label's length: a 21-character prefix, a 34-character type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("APIAccountAvailableFundsExpiration").append(')')
    }
}
