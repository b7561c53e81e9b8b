package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Another merchant's offer of a product. */
@JsonClass(generateAdapter = true)
data class APIOtherOffer(
    @Json(name = "cartItemId") val cartItemId: String,
    @Json(name = "merchantInfo") val merchantInfo: APIMerchantInfo,
    @Json(name = "price") val price: APIMoney,
    @Json(name = "delivery") val delivery: APIDelivery,
    @Json(name = "priceMarkup") val priceMarkup: APIMarkupString? = null
)
