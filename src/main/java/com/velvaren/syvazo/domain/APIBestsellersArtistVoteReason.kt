/*
 * Moshi-serializable pair of an artist id and a reason text, both required non-null strings.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBestsellersArtistVoteReason(
        @Json(name = "artistId")
        val artistId: String,
        @Json(name = "reason")
        val reason: String
)
