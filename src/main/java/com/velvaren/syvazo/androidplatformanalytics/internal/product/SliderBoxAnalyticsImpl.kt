/*
 * Logs slider box analytics, covering an item-list impression and a "link more" click, by handing
 * construction to the injected ViewItemListFactory or LinkMoreFactory. Each event is built inside
 * the lambda passed to EventLogger, and the class keeps no state beyond its collaborators.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product

import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.LinkMoreFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.product.factory.ViewItemListFactory
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.box.analytics.LinkMoreParams
import com.velvaren.syvazo.domain.box.analytics.SliderViewItemList
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.SliderBoxAnalytics

internal class SliderBoxAnalyticsImpl(
    private val eventLogger: EventLogger,
    private val viewItemListFactory: ViewItemListFactory,
    private val linkMoreFactory: LinkMoreFactory,
) : SliderBoxAnalytics {

    override fun trackSliderItemListViewed(data: SliderViewItemList) {
        eventLogger.log { buildViewItemList(data) }
    }

    override fun trackSliderLinkMoreClicked(data: LinkMoreParams) {
        // The link-more factory runs only when EventLogger invokes the lambda.
        eventLogger.log { buildLinkMore(data) }
    }

    private fun buildViewItemList(data: SliderViewItemList): AnalyticsEvent =
        viewItemListFactory.buildViewItemList(data)

    private fun buildLinkMore(params: LinkMoreParams): AnalyticsEvent =
        linkMoreFactory.buildLinkMore(params)
}
