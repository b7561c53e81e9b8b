/*
 * Declares a response that holds a bestsellers artist, a vote-enabled flag, a category and contest
 * details, all required, with a generated Moshi adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBestsellersArtistDetailsResponse(
  @Json(name = "artist")
  val artist: APIBestsellersArtist,
  @Json(name = "voteEnabled")
  val voteEnabled: Boolean,
  @Json(name = "category")
  val category: APIBestsellersCategory,
  @Json(name = "contestDetails")
  val contestDetails: APIBestsellersContestDetails
)
