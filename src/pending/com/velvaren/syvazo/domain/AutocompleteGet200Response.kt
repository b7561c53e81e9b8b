package com.velvaren.syvazo.domain

import syvazo.a77
import syvazo.h77

/**
 * Only wordSuggestions is required; productsSuggestions and adsTooltip default to null when
 * omitted.
 */
@h77(generateAdapter = true)
data class AutocompleteGet200Response(
    @a77(name = "wordSuggestions")
    val wordSuggestions: Array<APIAutocompleteSuggestion>,

    @a77(name = "productsSuggestions")
    val productsSuggestions: Array<APIAutocompleteProductSuggestion>? = null,

    @a77(name = "adsTooltip")
    val adsTooltip: APITooltip? = null,
)
