package com.velvaren.syvazo.ixlera.boxes.slider.analytics

import com.ixlera.sdk.event.Tracker
import com.ixlera.sdk.event.model.ai.RecommendationViewEvent
import com.velvaren.syvazo.domain.box.analytics.IxleraBoxClickParams
import com.velvaren.syvazo.domain.box.analytics.IxleraBoxViewParams
import com.velvaren.syvazo.ixlera.analytics.IxleraAnalyticsEventLogger
import com.velvaren.syvazo.ixlera.analytics.model.SEProductBoxInteraction
import com.velvaren.syvazo.ixlera.analytics.model.SEProductBoxView
import com.velvaren.syvazo.ixlera.analytics.usecase.LogIxleraEvent

/**
 * Reports what the user does with a product box whose products Ixlera recommended: each view goes
 * to the SDK as a recommendation view of the products seen and as a box view event, each click
 * (an item, "more" or the info) as a box interaction event. The custom events go out only while
 * the user accepts Ixlera as a partner.
 */
class IxleraProductBoxAnalytics(
    private val logIxleraEvent: LogIxleraEvent,
) {

    fun logBoxViews(params: IxleraBoxViewParams) {
        val common = params.common
        if (params.products.isNotEmpty()) {
            Tracker.send(RecommendationViewEvent(params.products, common.correlationId, common.campaignId, common.campaignHash))
        }
        logIxleraEvent(
            IxleraAnalyticsEventLogger.Params(
                action = ACTION_VIEW,
                label = common.boxTitle,
                event = SEProductBoxView(common.screen, common.boxListingSource.name, common.boxTitle, common.slug),
            ),
        )
    }

    /** A click on the box's "more" or info. */
    fun logBoxClick(params: IxleraBoxClickParams) = logInteraction(params)

    /** A click on one of the box's items. */
    fun logBoxClicked(params: IxleraBoxClickParams) = logInteraction(params)

    /** A click on one of the box's products. */
    fun trackProductClicked(params: IxleraBoxClickParams) = logInteraction(params)

    private fun logInteraction(params: IxleraBoxClickParams) {
        val common = params.common
        logIxleraEvent(
            IxleraAnalyticsEventLogger.Params(
                action = ACTION_CLICK,
                label = common.boxTitle,
                event = SEProductBoxInteraction(
                    interactionType = params.interactionType.name.lowercase(),
                    screenName = common.screen,
                    listingSource = common.boxListingSource.name,
                    item = params.itemId,
                    campaignName = common.boxTitle,
                    slug = common.slug,
                ),
            ),
        )
    }

    private companion object {
        const val ACTION_VIEW = "recommendation.view"
        const val ACTION_CLICK = "recommendation.click"
    }
}
