package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** A reservation of a product in a store as the backend takes it (the product goes in the path). */
data class APIProductReservation(
    @Json(name = "name") val name: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "storeId") val storeId: Int,
    @Json(name = "reservedPrice") val reservedPrice: APIProductPrice,
    @Json(name = "ignoreDuplicateReservation") val ignoreDuplicateReservation: Boolean,
)
