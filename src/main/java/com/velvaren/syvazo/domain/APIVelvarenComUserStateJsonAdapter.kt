/*
 * Converts APIVelvarenComUserState to and from a JSON object that holds a single array of
 * APILoyaltyProgram. fromJson keeps only the loyaltyProgramParticipations value and skips all
 * other keys, and it throws when that key is absent or null. toJson writes the array back under
 * the same key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes APIVelvarenComUserState, whose only field loyaltyProgramParticipations is
 * required. Unknown keys are skipped.
 */
class APIVelvarenComUserStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIVelvarenComUserState>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("loyaltyProgramParticipations")

    /**
     * Types.arrayOf builds the array type, so Moshi returns an array adapter whose elements go
     * through its adapter for APILoyaltyProgram.
     */
    private val loyaltyProgramsAdapter: JsonAdapter<Array<APILoyaltyProgram>> =
        moshi.adapter(Types.arrayOf(APILoyaltyProgram::class.java), emptySet(),
            "loyaltyProgramParticipations")

    override fun fromJson(reader: JsonReader): APIVelvarenComUserState {
        var loyaltyProgramParticipations: Array<APILoyaltyProgram>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value fails at once with unexpectedNull, while an empty JSON array gives
                // an empty Array. A repeated key keeps the last array.
                0 -> loyaltyProgramParticipations = loyaltyProgramsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("loyaltyProgramParticipations",
                        "loyaltyProgramParticipations",
                        reader)
            }
        }
        reader.endObject()
        // Runs after endObject; if the key never appeared, the error is missingProperty rather
        // than unexpectedNull.
        return APIVelvarenComUserState(loyaltyProgramParticipations
            ?: throw Util.missingProperty("loyaltyProgramParticipations", "loyaltyProgramParticipations",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: APIVelvarenComUserState?) {
        // Top-level null is refused, so callers that need nulls wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loyaltyProgramParticipations")
        loyaltyProgramsAdapter.toJson(writer, value_.loyaltyProgramParticipations)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("APIVelvarenComUserState").append(')') }
}
