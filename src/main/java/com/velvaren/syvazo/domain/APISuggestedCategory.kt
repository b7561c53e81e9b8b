/*
 * Holds one suggested category: id and categoryName are required, while parentCategoryName and
 * imageUrl default to null when the constructor is not given them.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISuggestedCategory(
    @param:Json(name = "id")
    val id: String,
    @param:Json(name = "categoryName")
    val categoryName: String,
    @param:Json(name = "parentCategoryName")
    val parentCategoryName: String? = null,
    @param:Json(name = "imageUrl")
    val imageUrl: APIImageUrl? = null
)
