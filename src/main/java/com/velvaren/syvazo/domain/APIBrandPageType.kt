package com.velvaren.syvazo.domain

/** The values of the backend's BrandPageType field. */
enum class APIBrandPageType {
    CATEGORY,
    SEARCH
}
