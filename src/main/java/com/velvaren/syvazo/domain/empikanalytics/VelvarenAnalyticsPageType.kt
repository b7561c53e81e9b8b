package com.velvaren.syvazo.domain.empikanalytics

/** The page an event of the shop's own analytics happened on. */
enum class VelvarenAnalyticsPageType {
    HOMEPAGE,
    CATEGORY,
    PRODUCT,
    SEARCH,
    AUTOCOMPLETE,
    LANDINGPAGE
}
