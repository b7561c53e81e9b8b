/*
 * Pairs a required cart id with a required array of custom cart items for Moshi JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAddCustomCartItems(
    @Json(name = "cartId")
    val cartId: String,
    @Json(name = "items")
    val items: Array<APICustomCartItem>
)
