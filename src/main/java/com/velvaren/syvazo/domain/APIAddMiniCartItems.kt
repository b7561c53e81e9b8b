package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's AddMiniCartItems as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIAddMiniCartItems(
    @Json(name = "items") val items: Array<APIAddMiniCartItem>,
    @Json(name = "cartId") val cartId: String? = null,
)
