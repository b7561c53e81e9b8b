/*
 * Converts APIVelvarenPartnerBenefitStatus to and from a JSON object. isUsed and message are
 * required, and the two timestamps are optional. fromJson collects each known key into a nullable
 * local and skips unknown keys. It then fails if either required key never appeared. A required
 * key given an explicit JSON null fails earlier, as soon as it is read. toJson rejects a null
 * value and writes all four keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime

class APIVelvarenPartnerBenefitStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIVelvarenPartnerBenefitStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isUsed", "message",
        "usedDate", "nextCodeAvailabilityDate")

    /**
     * Built for the primitive boolean type, so it reads only true or false into a non-null field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isUsed")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "message")

    /**
     * Shared by usedDate and nextCodeAvailabilityDate; the name argument only labels errors.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "usedDate")

    override fun fromJson(reader: JsonReader): APIVelvarenPartnerBenefitStatus {
        // Kept nullable so the end-of-object check can tell a missing isUsed from one that was
        // read.
        var isUsed: Boolean? = null
        var message: APIMarkupString? = null
        var usedDate: LocalDateTime? = null
        var nextCodeAvailabilityDate: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null here throws unexpectedNull at once, while an absent key is
                // caught after the loop by missingProperty.
                0 -> isUsed = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isUsed", "isUsed", reader)
                1 -> message = aPIMarkupStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                // Unlike the required fields, a null timestamp is accepted and stored as null.
                2 -> usedDate = nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> nextCodeAvailabilityDate = nullableLocalDateTimeAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so an object missing both keys reports isUsed first; for
        // example {"message":…} alone throws for isUsed.
        return APIVelvarenPartnerBenefitStatus(
            isUsed = isUsed ?: throw Util.missingProperty("isUsed", "isUsed", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            usedDate = usedDate,
            nextCodeAvailabilityDate = nextCodeAvailabilityDate
        )
    }

    override fun toJson(writer: JsonWriter, value: APIVelvarenPartnerBenefitStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isUsed")
        booleanAdapter.toJson(writer, value.isUsed)
        writer.name("message")
        aPIMarkupStringAdapter.toJson(writer, value.message)
        writer.name("usedDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.usedDate)
        writer.name("nextCodeAvailabilityDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.nextCodeAvailabilityDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("APIVelvarenPartnerBenefitStatus").append(')')
    }
}
