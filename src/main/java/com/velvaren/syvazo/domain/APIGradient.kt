package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's Gradient as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIGradient(
    @Json(name = "beginColor") val beginColor: APIColor,
    @Json(name = "finishColor") val finishColor: APIColor,
    @Json(name = "orientation") val orientation: APIGradient.Orientation,
) {
    /** The direction of the gradient. */
    enum class Orientation { HORIZONTAL, VERTICAL }
}
