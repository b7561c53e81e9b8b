/*
 * Moshi-serializable response listing artists, a vote flag and contest details, plus an optional
 * array of other categories that have voting enabled.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only otherCategoriesWithVoteEnabled may be omitted, in which case it defaults to null; the other
 * three fields are required.
 */
@JsonClass(generateAdapter = true)
data class APIBestsellersArtistsResponse(
        @Json(name = "artists")
        val artists: Array<APIBestsellersArtist>,
        @Json(name = "voteEnabled")
        val voteEnabled: Boolean,
        @Json(name = "contestDetails")
        val contestDetails: APIBestsellersContestDetails,
        @Json(name = "otherCategoriesWithVoteEnabled")
        val otherCategoriesWithVoteEnabled: Array<APIBestsellersCategory>? = null
)
