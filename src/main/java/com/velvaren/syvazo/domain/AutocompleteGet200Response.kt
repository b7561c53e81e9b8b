/*
 * Moshi-mapped autocomplete response: word suggestions are required, while product suggestions and
 * an ads tooltip may be missing and then stay null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteGet200Response(
    @Json(name = "wordSuggestions")
    val wordSuggestions: Array<APIAutocompleteSuggestion>,

    @Json(name = "productsSuggestions")
    val productsSuggestions: Array<APIAutocompleteProductSuggestion>? = null,

    @Json(name = "adsTooltip")
    val adsTooltip: APITooltip? = null,
)
