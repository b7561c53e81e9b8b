/*
 * Moshi model of one school's details, with its image URLs, description and vote flag.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISchoolDetails(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "city") val city: String,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "voteGranted") val voteGranted: Boolean,
    @Json(name = "description") val description: String,
    @Json(name = "votesCount") val votesCount: Int? = null
) {
}
