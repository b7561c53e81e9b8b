/*
 * Holds a cart id and an array of item ids, both required, under JSON keys of the same names.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIRemoveMiniCartItems(
        @Json(name = "cartId")
        val cartId: String,
        @Json(name = "itemIds")
        val itemIds: Array<String>
)
