package com.velvaren.syvazo.domain

/** The page an analytics event happened on, as the backend names it. */
enum class APIPageType {
    HOMEPAGE,
    CATEGORY,
    PRODUCT,
    SEARCH,
    AUTOCOMPLETE,
    LANDINGPAGE
}
