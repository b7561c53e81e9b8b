/*
 * Holds one product line of an order as Moshi reads it from JSON; the five fields without defaults
 * are required, while cartItemId, mainCategory and itemConditionDescription may be absent and then
 * default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderProduct(
    @Json(name = "id") val id: String,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "price") val price: APIMoney,
    @Json(name = "title") val title: String,
    @Json(name = "creators") val creators: Array<APICreator>,
    @Json(name = "cartItemId") val cartItemId: String? = null,
    @Json(name = "mainCategory") val mainCategory: APIProductCategory? = null,
    @Json(name = "itemConditionDescription") val itemConditionDescription: APIMarkupString? = null
)
