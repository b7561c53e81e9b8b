package com.velvaren.syvazo.domain.analytics

import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource

/**
 * What the analytics of a banner click carry on to the screen the banner opens: the box and the
 * banner's place, the banner's name, where its content came from, the add-to-cart source and the
 * category section.
 */
data class BannerAnalyticsConfig(
    val boxIndex: Int? = null,
    val bannerName: String? = null,
    val bannerSource: BoxContentSource = BoxContentSource.VELVAREN,
    val source: AddToCartSource? = null,
    val category: String? = null,
    val bannerIndex: Int? = null,
    val hasTabBar: Boolean = false,
    val isOnboardingEntry: Boolean = false,
    val isIgnored: Boolean = false,
) {
    companion object {
        /** A config with nothing known yet. */
        fun empty() = BannerAnalyticsConfig()

        /** The config of a box shown without one of its own. */
        fun createDefault() = BannerAnalyticsConfig()
    }
}
