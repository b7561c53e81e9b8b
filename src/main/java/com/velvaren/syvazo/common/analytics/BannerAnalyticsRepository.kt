/*
 * Derives banner analytics configs from a stored base config. Paths starting with /kategoria get
 * the category rotator source and the path's last segment as category, so /kategoria/x/y gives y.
 * The home config uses the home rotator source and no category.
 */
package com.velvaren.syvazo.common.analytics

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource

class BannerAnalyticsRepository {
    companion object {
        const val ANALYTICS_SIZE = 8
    }

    private var config = BannerAnalyticsConfig.empty()

    private fun getLastPathSegment(path: String) = path.substringAfterLast("/")

    fun configForPath(path: String): BannerAnalyticsConfig =
        when {
            path.startsWith("/kategoria") -> config.copy(
                source = AddToCartSource.CATEGORY_ROTATOR,
                category = getLastPathSegment(path)
            )

            else -> config
        }

    fun homeConfig(): BannerAnalyticsConfig = config.copy(
        source = AddToCartSource.HOME_ROTATOR,
        category = null
    )
}
