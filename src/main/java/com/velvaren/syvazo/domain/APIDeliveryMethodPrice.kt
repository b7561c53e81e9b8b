package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A delivery method's price as shown: the price, the retail price, a discount and a note. */
@JsonClass(generateAdapter = true)
data class APIDeliveryMethodPrice(
    @Json(name = "price") val price: APIMarkupString,
    @Json(name = "retailPrice") val retailPrice: APIMarkupString? = null,
    @Json(name = "discount") val discount: APIMarkupString? = null,
    @Json(name = "note") val note: APIMarkupString? = null
)
