/*
 * Moshi adapter for APIBestsellersArtistVoteResult, whose only key is a required voteResult. The
 * nested VoteResult value is handed to the adapter that Moshi supplies for that type.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIBestsellersArtistVoteResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<APIBestsellersArtistVoteResult>() {

    /**
     * This is a single-entry table, so selectName yields only 0 for voteResult or -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("voteResult")

    private val voteResultAdapter: JsonAdapter<APIBestsellersArtistVoteResult.VoteResult> =
            moshi.adapter(APIBestsellersArtistVoteResult.VoteResult::class.java, emptySet(),
                    "voteResult")

    override fun fromJson(reader: JsonReader): APIBestsellersArtistVoteResult {
        reader.beginObject()

        var voteResult: APIBestsellersArtistVoteResult.VoteResult? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> voteResult = voteResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteResult", "voteResult", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The value is passed by position, so the constructor's first parameter must stay the vote
        // result. An object such as {} throws missingProperty here.
        return APIBestsellersArtistVoteResult(
                voteResult ?: throw Util.missingProperty("voteResult", "voteResult", reader))
    }

    /**
     * A null value throws instead of writing JSON null; callers that want null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: APIBestsellersArtistVoteResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("voteResult")
        voteResultAdapter.toJson(writer, value_.voteResult)
        writer.endObject()
    }

    /**
     * The capacity 52 is 21 + 30 + 1, the exact length of the string built.
     */
    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("APIBestsellersArtistVoteResult").append(')') }
}
