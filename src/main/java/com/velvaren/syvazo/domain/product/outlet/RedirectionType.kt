package com.velvaren.syvazo.domain.product.outlet

/** The kinds of redirectionType the app tells apart. */
enum class RedirectionType {
    BOTTOM_SHEET,
    PRODUCT_DETAILS,
    PRODUCT_OPTIONS_LISTING
}
