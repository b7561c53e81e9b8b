/*
 * Shopping list summary read from JSON; none of its three properties has a default value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUserShoppingList(
    @param:Json(name = "id")
    val id: String,
    @param:Json(name = "name")
    val name: String,
    @param:Json(name = "productsCount")
    val productsCount: Int
)
