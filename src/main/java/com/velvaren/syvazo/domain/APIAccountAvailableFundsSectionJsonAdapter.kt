/*
 * Maps APIAccountAvailableFundsSection to and from a JSON object with "totalFunds" and
 * "expirationDetails". The nested object is handed to whatever adapter Moshi returns for
 * APIAccountAvailableFundsExpiration, so the section fails to parse whenever the inner parse
 * fails, for example when the inner remainingFunds is missing. totalFunds must be present and
 * non-null, while expirationDetails may be null or absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAccountAvailableFundsSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAccountAvailableFundsSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "totalFunds",
            "expirationDetails"
    )

    private val aPIMoneyAdapter: JsonAdapter<APIMoney> =
            moshi.adapter(APIMoney::class.java, emptySet(), "totalFunds")

    /**
     * The nested adapter is resolved once, while this adapter is being constructed, and is not
     * looked up again on each read.
     */
    private val nullableAPIAccountAvailableFundsExpirationAdapter:
            JsonAdapter<APIAccountAvailableFundsExpiration?> =
            moshi.adapter(
                    APIAccountAvailableFundsExpiration::class.java,
                    emptySet(),
                    "expirationDetails"
            )

    override fun fromJson(reader: JsonReader): APIAccountAvailableFundsSection {
        var totalFunds: APIMoney? = null
        var expirationDetails: APIAccountAvailableFundsExpiration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip it.
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalFunds = aPIMoneyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalFunds", "totalFunds", reader)
                }
                1 -> {
                    // A JSON null here yields null instead of throwing, which is the same result
                    // as an absent key.
                    expirationDetails = nullableAPIAccountAvailableFundsExpirationAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A missing totalFunds is only reported after endObject, once the whole object has been
        // consumed, unknown keys included.
        return APIAccountAvailableFundsSection(
                totalFunds = totalFunds ?: throw Util.missingProperty("totalFunds", "totalFunds", reader),
                expirationDetails = expirationDetails
        )
    }

    /**
     * expirationDetails is written even when null; whether the key stays in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: APIAccountAvailableFundsSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalFunds")
        aPIMoneyAdapter.toJson(writer, value.totalFunds)
        writer.name("expirationDetails")
        nullableAPIAccountAvailableFundsExpirationAdapter.toJson(writer, value.expirationDetails)
        writer.endObject()
    }

    /**
     * 53 is the label's length: a 21-character prefix, a 31-character type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("APIAccountAvailableFundsSection").append(')')
    }
}
