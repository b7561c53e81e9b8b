/*
 * Immutable record of id, name, product count and state, each mapped to the JSON key of the same
 * name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUserShoppingListCreateResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "productsCount")
    val productsCount: Int,
    @Json(name = "state")
    val state: APIUserShoppingListsState
)
