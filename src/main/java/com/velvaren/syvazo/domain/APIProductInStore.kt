/*
 * Holds a store, the product's availability there and an optional store price that defaults to
 * null when the JSON omits it.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProductInStore(
    @Json(name = "store")
    val store: com.velvaren.syvazo.domain.APIStore,
    @Json(name = "productAvailability")
    val productAvailability: com.velvaren.syvazo.domain.APIProductInStoreAvailability,
    @Json(name = "storeProductPrice")
    val storeProductPrice: com.velvaren.syvazo.domain.APIProductPrice? = null,
)
