package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A loyalty programme offer: its image and the offer's image url. */
@JsonClass(generateAdapter = true)
data class APILoyaltyProgramOffer(
    @Json(name = "offerImageUrl") val offerImageUrl: String? = null,
    @Json(name = "imageUrl") val imageUrl: APIImageUrl? = null
)
