/*
 * Pending-review payload whose only field, products, defaults to null when JSON omits it.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAccountPendingReviews(
    @Json(name = "products")
    val products: APIRateProductsPreview? = null
)
