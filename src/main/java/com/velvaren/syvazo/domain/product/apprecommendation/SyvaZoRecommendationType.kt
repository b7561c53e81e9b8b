package com.velvaren.syvazo.domain.product.apprecommendation

/** The companion app a product page recommends. */
enum class SyvaZoRecommendationType {
    VELVAREN_GO,
    VELVAREN_MUSIC,
}
