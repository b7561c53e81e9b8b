package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The product that an EAN code search found and how much of its content the backend holds. */
data class APISearchEANProductResult(
    @Json(name = "productId") val productId: APIProductId,
    @Json(name = "contentType") val contentType: APIProductContentType,
)
