/*
 * Logs the banner box's lifecycle and clicks as named events. The link view and link click also
 * add the five values of the banner's analytics config through a shared helper.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.platformanalytics.BannerBoxAnalytics

/** Logs the banner box: shown, its title, search and link clicks, closed. */
internal class BannerBoxAnalyticsImpl(private val eventLogger: EventLogger) : BannerBoxAnalytics {

    override fun onBannerShown() = eventLogger.log("banner_box_view")

    override fun onBannerTitleClicked(title: String) = eventLogger.log("banner_box_title_click", "title" to title)

    override fun onBannerSearchClicked(title: String, searchTerm: String) =
        eventLogger.log("banner_box_search_click", "title" to title, "search_term" to searchTerm)

    /**
     * The config's pairs are spread after the link, so both events carry the same six parameters.
     */
    override fun onBannerLinkShown(link: String, bannerAnalyticsConfig: BannerAnalyticsConfig) =
        eventLogger.log("banner_box_link_view", "link" to link, *bannerAnalyticsConfig.params())

    override fun onBannerLinkClicked(link: String, bannerAnalyticsConfig: BannerAnalyticsConfig) =
        eventLogger.log("banner_box_link_click", "link" to link, *bannerAnalyticsConfig.params())

    override fun onBannerClosed() = eventLogger.log("banner_box_close")

    /**
     * The app update banner's view and click carry no parameters.
     */
    override fun trackAppUpdateView() = eventLogger.log("banner_box_app_update_view")

    override fun trackAppUpdateClick() = eventLogger.log("banner_box_app_update_click")

    /**
     * Five pairs from the config, built as an array so the log calls can spread them; null values
     * are passed on as null.
     */
    private fun BannerAnalyticsConfig.params() = arrayOf(
        "banner_name" to bannerName,
        "banner_index" to bannerIndex,
        "box_index" to boxIndex,
        "source" to bannerSource,
        "category" to category,
    )
}
