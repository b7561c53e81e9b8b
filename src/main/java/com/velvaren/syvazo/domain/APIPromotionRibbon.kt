package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A promotion's ribbon: its kind and text. */
@JsonClass(generateAdapter = true)
data class APIPromotionRibbon(
    @Json(name = "type") val type: Type,
    @Json(name = "text") val text: String,
) {
    /** The kinds of promotion ribbons. */
    enum class Type { PROMOTION, ONLY_ONLINE }
}
