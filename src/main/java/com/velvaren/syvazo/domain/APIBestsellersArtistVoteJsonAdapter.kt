/*
 * Converts APIBestsellersArtistVote to and from a JSON object with Moshi, using member adapters
 * fetched once at construction. fromJson reads the keys in a single pass, matching each against
 * the options table and sending its value to the right adapter, and builds the record only after
 * endObject. toJson writes the three keys in a fixed order. A key holding JSON null or an absent
 * required key throws, and unknown keys are skipped.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIBestsellersArtistVoteJsonAdapter(
        moshi: Moshi
) : JsonAdapter<APIBestsellersArtistVote>() {

    /**
     * The index order here must match the when branches in fromJson: 0 for artistId, 1 for
     * isVoteNew, 2 for bestsellersCategory.
     */
    private val options: JsonReader.Options =
    JsonReader.Options.of("artistId", "isVoteNew", "bestsellersCategory")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "artistId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isVoteNew")

    private val bestsellersCategoryAdapter: JsonAdapter<APIBestsellersCategory> =
            moshi.adapter<APIBestsellersCategory>(APIBestsellersCategory::class.java, emptySet(), "bestsellersCategory")

    override fun fromJson(reader: JsonReader): APIBestsellersArtistVote {
        reader.beginObject()

        var artistId: String? = null
        var isVoteNew: Boolean? = null
        var bestsellersCategory: APIBestsellersCategory? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options and does not consume it, so skipName
            // and skipValue both run to move past it. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> artistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artistId", "artistId", reader)
                1 -> isVoteNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoteNew", "isVoteNew", reader)
                2 -> bestsellersCategory = bestsellersCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bestsellersCategory", "bestsellersCategory", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A local is still null only if its key never appeared. For example, {"artistId":"a"}
        // fails here on isVoteNew.
        return APIBestsellersArtistVote(
                artistId = artistId ?: throw Util.missingProperty("artistId", "artistId", reader),
                isVoteNew = isVoteNew ?: throw Util.missingProperty("isVoteNew", "isVoteNew", reader),
                bestsellersCategory = bestsellersCategory ?: throw Util.missingProperty("bestsellersCategory", "bestsellersCategory", reader))
    }

    override fun toJson(writer: JsonWriter, value_: APIBestsellersArtistVote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("artistId")
        stringAdapter.toJson(writer, value_.artistId)
        writer.name("isVoteNew")
        booleanAdapter.toJson(writer, value_.isVoteNew)
        writer.name("bestsellersCategory")
        bestsellersCategoryAdapter.toJson(writer, value_.bestsellersCategory)
        writer.endObject()
    }

    /**
     * The capacity 46 equals the output length: 21 for the prefix, 24 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("APIBestsellersArtistVote").append(')') }
}
