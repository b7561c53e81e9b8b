/*
 * Checks how BannerAnalyticsRepository picks a banner's analytics config. A category path gets the
 * category rotator source with its last path segment as the category, other paths get the empty
 * config, and home banners get the home rotator source with no category.
 */
package com.velvaren.syvazo.common.analytics

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BannerAnalyticsRepositoryTest {
    private val repository = BannerAnalyticsRepository()

    @Test
    fun categoryPathsGetTheCategoryRotatorSourceAndTheirLastSegment() {
        // The path has three segments, and only the last, fantastyka, becomes the category.
        val config = repository.configForPath("/kategoria/ksiazki/fantastyka")

        assertEquals(AddToCartSource.CATEGORY_ROTATOR, config.source)
        assertEquals("fantastyka", config.category)
        assertEquals(BannerAnalyticsConfig.empty(), repository.configForPath("/promocje"))
    }

    @Test
    fun homeBannersCarryTheHomeRotatorSourceAndNoSection() {
        val config = repository.homeConfig()

        assertEquals(AddToCartSource.HOME_ROTATOR, config.source)
        assertNull(config.category)
    }
}
