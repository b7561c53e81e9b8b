/*
 * Request parameters that name a promotion by id, with an optional offset that stays null unless
 * given.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMyVelvarenPromotionDetailsParams(
    @Json(name = "promotionId")
    val promotionId: Int,
    @Json(name = "offset")
    val offset: Int? = null
)
