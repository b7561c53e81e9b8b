package com.velvaren.syvazo.event

/**
 * Screen that shows recommendations. Each constant logs as [value].
 */
enum class AERecommendationsSourceType(val value: String) {
    PRODUCT("product")
}
