package com.velvaren.syvazo.domain

/** The values of the backend's SearchPageType field. */
enum class APISearchPageType {
    AUTOCOMPLETE,
    CATEGORY,
    SEARCH
}
