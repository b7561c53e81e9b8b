/*
 * Declares banner box events for showing and closing the banner and for clicks on its title,
 * search or link. Link events carry a BannerAnalyticsConfig. The interface also holds view and
 * click tracking for the app update prompt.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig

interface BannerBoxAnalytics {
    fun onBannerShown()
    fun onBannerTitleClicked(title: String)
    fun onBannerSearchClicked(title: String, searchTerm: String)
    fun onBannerLinkShown(link: String, bannerAnalyticsConfig: BannerAnalyticsConfig)
    fun onBannerLinkClicked(link: String, bannerAnalyticsConfig: BannerAnalyticsConfig)
    fun onBannerClosed()
    fun trackAppUpdateView()
    fun trackAppUpdateClick()
}
