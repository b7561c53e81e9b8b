package com.velvaren.syvazo.domain

/** The values of the backend's BoxPageType field. */
enum class APIBoxPageType {
    AUTOCOMPLETE,
    CATEGORY,
    HOMEPAGE,
    LANDINGPAGE,
    PRODUCT,
    SEARCH
}
