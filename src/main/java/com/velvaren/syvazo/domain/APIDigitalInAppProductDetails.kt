package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** A digital product sold in the app store's own purchase: its store product id. */
data class APIDigitalInAppProductDetails(
    @Json(name = "productId") val productId: String,
)
