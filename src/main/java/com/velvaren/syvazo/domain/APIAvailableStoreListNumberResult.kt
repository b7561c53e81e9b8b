package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** How many stores have a product, as the backend counts them. */
data class APIAvailableStoreListNumberResult(
    @Json(name = "count") val count: Int
)
