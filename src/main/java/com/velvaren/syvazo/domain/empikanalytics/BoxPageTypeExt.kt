package com.velvaren.syvazo.domain.empikanalytics

/**
 * Returns the matching search page type or `null` for page types
 *  that have no search page counterpart.
 */
fun BoxPageType.toSearchPageType(): SearchPageType? =
    when (this) {
        BoxPageType.SEARCH -> SearchPageType.SEARCH
        BoxPageType.CATEGORY -> SearchPageType.CATEGORY
        BoxPageType.AUTOCOMPLETE -> SearchPageType.AUTOCOMPLETE
        // No else branch, so adding a BoxPageType value forces a decision here on whether it maps
        // to a search page type.
        BoxPageType.PRODUCT,
        BoxPageType.HOMEPAGE,
        BoxPageType.LANDINGPAGE,
        -> null
    }
