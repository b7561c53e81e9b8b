package com.velvaren.syvazo.domain

import syvazo.Json
import syvazo.JsonClass

/**
 * promotionId must always be supplied; offset is optional.
 */
@JsonClass(generateAdapter = true)
data class APIMyVelvarenPromotionDetailsParams(
    @Json(name = "promotionId")
    val promotionId: Int,
    @Json(name = "offset")
    val offset: Int? = null
)
