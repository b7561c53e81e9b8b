package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** When an offer arrives, as the backend says it, with an optional tooltip. */
@JsonClass(generateAdapter = true)
data class APIDeliveryPromise(
    @Json(name = "text") val text: APIMarkupString,
    @Json(name = "availability") val availability: Availability = Availability.AVAILABLE,
    @Json(name = "tooltip") val tooltip: APITooltipDetails? = null,
) {
    /** Whether the offer can be delivered. */
    enum class Availability { AVAILABLE, NOT_AVAILABLE }
}
