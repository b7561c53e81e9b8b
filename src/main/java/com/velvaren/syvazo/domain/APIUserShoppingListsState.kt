package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Which products are on the user's shopping lists, how many lists there are and the most allowed. */
@JsonClass(generateAdapter = true)
data class APIUserShoppingListsState(
    @Json(name = "ids") val ids: List<String>,
    @Json(name = "total") val total: Int,
    @Json(name = "limit") val limit: Int
)
