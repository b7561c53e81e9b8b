/*
 * Wraps the products array read from a JSON object's products key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUpsellProducts(
    @param:Json(name = "products")
    val products: Array<APIBoxProduct>
)
