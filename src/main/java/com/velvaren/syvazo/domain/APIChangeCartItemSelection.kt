/*
 * Carries a cart id with arrays of item ids to select and unselect, plus optional arrays of
 * resource ids to select and unselect, for Moshi.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIChangeCartItemSelection(
    @Json(name = "cartId") val cartId: String,

    @Json(name = "selectItemIds") val selectItemIds: Array<String>,

    @Json(name = "unselectItemIds") val unselectItemIds: Array<String>,

    @Json(name = "selectResourceIds") val selectResourceIds: Array<String>? = null,

    @Json(name = "unselectResourceIds") val unselectResourceIds: Array<String>? = null,
)
