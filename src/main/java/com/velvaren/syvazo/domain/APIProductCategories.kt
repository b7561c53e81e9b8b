/*
 * Groups three Moshi-parsed arrays: popular categories, category tree items and additional menu
 * entries.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because these fields are arrays, data-class equality compares them by reference, not by
 * contents.
 */
@JsonClass(generateAdapter = true)
data class APIProductCategories(
    @Json(name = "popularCategories")
    val popularCategories: Array<APIProductPopularCategory>,
    @Json(name = "productCategoryTreeItems")
    val productCategoryTreeItems: Array<APIProductCategoryTreeItem>,
    @Json(name = "additionalMenu")
    val additionalMenu: Array<APIProductAdditionalMenu>
)
