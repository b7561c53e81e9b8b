package com.velvaren.syvazo.event

/**
 * What happened to a brand in a Hadoop brand event.
 */
enum class AEBrandEventType {
    SHOW_BRAND,
    CLICK_BRAND
}
