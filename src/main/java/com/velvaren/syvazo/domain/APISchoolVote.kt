/*
 * Moshi model pairing a school id with an optional voteNew flag that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISchoolVote(
    @Json(name = "schoolId") val schoolId: String,
    @Json(name = "voteNew") val voteNew: Boolean? = null
)
