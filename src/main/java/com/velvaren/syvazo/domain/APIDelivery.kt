package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An offer's delivery: when it arrives, its price and an optional ribbon. */
@JsonClass(generateAdapter = true)
data class APIDelivery(
    @Json(name = "deliveryPromise") val deliveryPromise: APIDeliveryPromise,
    @Json(name = "price") val price: APIMoney,
    @Json(name = "priceRibbon") val priceRibbon: APIPriceRibbon? = null
)
