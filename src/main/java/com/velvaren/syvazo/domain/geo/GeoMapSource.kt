package com.velvaren.syvazo.domain.geo

/** The flow a map of stores or pickup points was opened from, for analytics. */
enum class GeoMapSource {
    CART,
    CLICK_AND_COLLECT,
    USER_STORE,
}
