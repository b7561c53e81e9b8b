/*
 * Search parameters carried by an analytics search event; every property is optional and defaults
 * to null, so an empty JSON object maps to an instance whose properties are all null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAnalyticsSearchParams(
        @Json(name = "query")
        val query: String? = null,
        @Json(name = "category")
        val category: String? = null,
        @Json(name = "searchId")
        val searchId: String? = null,
        @Json(name = "adsInfo")
        val adsInfo: String? = null,
        @Json(name = "adsPlacements")
        val adsPlacements: String? = null,
        @Json(name = "pageType")
        val pageType: APISearchPageType? = null,
        @Json(name = "autocompleteQuery")
        val autocompleteQuery: String? = null
)
