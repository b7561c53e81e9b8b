/*
 * Holds a filter response: a result count, the filter sections, a required sort section and a
 * category section that defaults to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIFilters (

    @Json(name = "resultsCount")
    val resultsCount: Int,

    @Json(name = "filterSection")
    val filterSection: Array<APIFilterSection>,

    @Json(name = "sortSection")
    val sortSection: APISortSection,

    @Json(name = "categorySection")
    val categorySection: APICategorySection? = null

)
