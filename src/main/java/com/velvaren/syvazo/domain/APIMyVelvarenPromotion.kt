/*
 * Holds one promotion decoded by a Moshi-generated adapter: id, name and image must be present,
 * while badge and ribbons default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMyVelvarenPromotion(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "badge")
    val badge: Array<APIPromotionRibbon>? = null,
    @Json(name = "ribbons")
    val ribbons: Array<APIPromotionRibbon>? = null
)
