/*
 * Holds suggested categories as an array together with an integer total count, both required when
 * read from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISuggestedCategories(
    @param:Json(name = "categories")
    val categories: Array<APISuggestedCategory>,
    @param:Json(name = "totalCount")
    val totalCount: Int
)
