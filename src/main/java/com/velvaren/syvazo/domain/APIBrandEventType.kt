package com.velvaren.syvazo.domain

/** The values of the backend's BrandEventType field. */
enum class APIBrandEventType {
    CLICK_BRAND,
    SHOW_BRAND
}
