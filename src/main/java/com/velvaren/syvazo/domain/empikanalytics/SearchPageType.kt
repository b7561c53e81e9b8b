package com.velvaren.syvazo.domain.empikanalytics

/** The kinds of searchPageType the app tells apart. */
enum class SearchPageType {
    AUTOCOMPLETE,
    CATEGORY,
    SEARCH
}
