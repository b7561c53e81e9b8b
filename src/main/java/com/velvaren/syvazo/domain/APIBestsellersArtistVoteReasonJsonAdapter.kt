/*
 * Moshi adapter for APIBestsellersArtistVoteReason. fromJson reads both string keys through one
 * shared string adapter and rejects null values and absent keys. toJson writes artistId first,
 * then reason.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIBestsellersArtistVoteReasonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<APIBestsellersArtistVoteReason>() {

    private val options: JsonReader.Options = JsonReader.Options.of("artistId", "reason")

    /**
     * One String adapter serves both fields, because both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "artistId")

    override fun fromJson(reader: JsonReader): APIBestsellersArtistVoteReason {
        reader.beginObject()

        var artistId: String? = null
        var reason: String? = null
        while (reader.hasNext()) {
            // Keys outside the options table give -1 and have both name and value skipped. A
            // duplicate key keeps its last value.
            when (reader.selectName(options)) {
                0 -> artistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artistId", "artistId", reader)
                1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order, so an object with neither key reports artistId as
        // missing.
        return APIBestsellersArtistVoteReason(
                artistId = artistId ?: throw Util.missingProperty("artistId", "artistId", reader),
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader))
    }

    override fun toJson(writer: JsonWriter, value_: APIBestsellersArtistVoteReason?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("artistId")
        stringAdapter.toJson(writer, value_.artistId)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    /**
     * 52 is 21 prefix characters, plus 30 for the type name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("APIBestsellersArtistVoteReason").append(')') }
}
