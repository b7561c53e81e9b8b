package com.velvaren.syvazo.domain.empikanalytics

/** The page on which a content box is shown, for analytics. */
enum class BoxPageType {
    HOMEPAGE,
    CATEGORY,
    PRODUCT,
    SEARCH,
    AUTOCOMPLETE,
    LANDINGPAGE
}
