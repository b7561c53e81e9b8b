/*
 * Holds a deprecated conflict error payload: a title, a markup subtitle, markup and plain button
 * copy, and arrays of popular category strings and other markup categories. Every field is
 * required because none has a default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Deprecated(
    message = ""
)
@JsonClass(generateAdapter = true)
data class APIAddGiftCardProductsConflictError(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: APIMarkupString,
    @Json(name = "categoryButtonCopy")
    val categoryButtonCopy: APIMarkupString,
    @Json(name = "footerButtonCopy")
    val footerButtonCopy: String,
    @Json(name = "popularCategories")
    val popularCategories: Array<String>,
    @Json(name = "otherCategories")
    val otherCategories: Array<APIMarkupString>,
)
