package com.velvaren.syvazo.ixlera.boxes.rotator.analytics

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.ixlera.analytics.IxleraAnalyticsEventLogger
import com.velvaren.syvazo.ixlera.analytics.model.IxleraEvent
import com.velvaren.syvazo.ixlera.analytics.model.SEBoxRotatorItemClick
import com.velvaren.syvazo.ixlera.analytics.model.SEBoxRotatorItemView
import com.velvaren.syvazo.ixlera.analytics.usecase.LogIxleraEvent

/**
 * Reports the views and clicks of a rotator's banners that Ixlera supplied: the screen section the
 * rotator stands in and the banner's name, which names its campaign; the events go out only while
 * the user accepts Ixlera as a partner.
 */
class IxleraBannerBoxAnalytics(
    private val logIxleraEvent: LogIxleraEvent,
) {

    fun trackView(config: BannerAnalyticsConfig) {
        val name = config.bannerName.orEmpty()
        log(ACTION_VIEW, name, SEBoxRotatorItemView(config.category.orEmpty(), name, name))
    }

    fun trackClick(config: BannerAnalyticsConfig) {
        val name = config.bannerName.orEmpty()
        log(ACTION_CLICK, name, SEBoxRotatorItemClick(config.category.orEmpty(), name, name))
    }

    private fun log(action: String, label: String, event: IxleraEvent) {
        logIxleraEvent(IxleraAnalyticsEventLogger.Params(action = action, label = label, event = event))
    }

    private companion object {
        const val ACTION_VIEW = "box.rotator.item.view"
        const val ACTION_CLICK = "box.rotator.item.click"
    }
}
