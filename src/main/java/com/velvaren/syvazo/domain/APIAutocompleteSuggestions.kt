/*
 * Holds the parsed autocomplete payload: word suggestions are required, while the product
 * suggestions and ads tooltip default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAutocompleteSuggestions(
    @Json(name = "wordSuggestions")
    val wordSuggestions: Array<APIAutocompleteSuggestion>,
    @Json(name = "productsSuggestions")
    val productsSuggestions: Array<APIAutocompleteProductSuggestion>? = null,
    @Json(name = "adsTooltip")
    val adsTooltip: APITooltip? = null,
)
