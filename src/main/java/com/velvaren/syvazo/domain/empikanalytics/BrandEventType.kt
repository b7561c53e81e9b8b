package com.velvaren.syvazo.domain.empikanalytics

/** The kinds of brandEventType the app tells apart. */
enum class BrandEventType {
    CLICK_BRAND,
    SHOW_BRAND
}
