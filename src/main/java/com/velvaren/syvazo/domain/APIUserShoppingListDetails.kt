/*
 * Immutable record of paging info, id, name, products and a flag. Because products is an array in
 * a data class, equals compares it by reference, not by contents.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIUserShoppingListDetails(
    @Json(name = "pagingInfo")
    val pagingInfo: APIPagingInfo,
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "products")
    val products: Array<APIShoppingListProduct>,
    @Json(name = "hasUserAnyOthersShoppingLists")
    val hasUserAnyOthersShoppingLists: Boolean
)
