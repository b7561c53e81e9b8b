package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The sponsored products of an ads box as the backend sends them, with the ad label when they are ads. */
data class APIBoxVelvarenAdsContent(
    @Json(name = "products") val products: List<APIBoxProduct>,
    @Json(name = "adInfo") val adInfo: String? = null,
)
