package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** How many pieces of an item can be bought, as the backend sends it, with the message to show when fewer are available. */
data class APIItemAvailabilityResult(
    @Json(name = "availableQuantity") val availableQuantity: Int,
    @Json(name = "message") val message: APIMarkupString? = null,
)
