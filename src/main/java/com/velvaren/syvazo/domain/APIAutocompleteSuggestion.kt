/*
 * Holds one query suggestion of an autocomplete response: the query text must be present in JSON,
 * while the category, description and destination URL default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAutocompleteSuggestion(
    @Json(name = "query")
    val query: String,

    @Json(name = "productCategory")
    val productCategory: APIProductCategory? = null,

    @Json(name = "queryDescription")
    val queryDescription: String? = null,

    @Json(name = "destinationUrl")
    val destinationUrl: String? = null,
)
