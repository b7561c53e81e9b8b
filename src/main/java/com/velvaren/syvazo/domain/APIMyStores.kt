package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The user's stores and the one chosen now, as the backend sends them. */
data class APIMyStores(
    @Json(name = "stores") val stores: List<APIStore>,
    @Json(name = "currentStoreId") val currentStoreId: Int? = null,
)
