/*
 * Holds the fields of a product awaiting review; the generated adapter maps each property to the
 * JSON key named in its @Json annotation.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is required, so the adapter rejects input missing any key.
 */
@JsonClass(generateAdapter = true)
data class APIProductPendingReview(
    @Json(name = "productId")
    val productId: APIProductId,

    @Json(name = "title")
    val title: String,

    @Json(name = "creators")
    val creators: Array<APICreator>,

    @Json(name = "imageUrl")
    val imageUrl: String,

    @Json(name = "categoryList")
    val categoryList: Array<APIProductCategory>
)
