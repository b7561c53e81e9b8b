/*
 * Carries a list's id, name, itemsCount and an array of APIProductPreview, and Moshi generates its
 * adapter from these @Json key names.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIFavouriteList(
    @Json(name = "id")
    val id: String,
    
    @Json(name = "name")
    val name: String,
    
    @Json(name = "itemPreviews")
    val itemPreviews: Array<APIProductPreview>,
    
    @Json(name = "itemsCount")
    val itemsCount: Int,
)
