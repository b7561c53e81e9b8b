/*
 * Parameters for creating a shopping list: a required name and optional product ids, null by
 * default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUserShoppingListCreateParams(
    @param:Json(name = "name")
    val name: String,
    @param:Json(name = "productIds")
    val productIds: Array<String>? = null
)
