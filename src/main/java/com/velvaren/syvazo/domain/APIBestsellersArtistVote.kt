/*
 * Moshi-serializable vote for one artist, holding its id, a new-vote flag and a bestsellers
 * category, all required and non-null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBestsellersArtistVote(
        @Json(name = "artistId")
        val artistId: String,
        @Json(name = "isVoteNew")
        val isVoteNew: Boolean,
        @Json(name = "bestsellersCategory")
        val bestsellersCategory: APIBestsellersCategory
)
