/*
 * Reports cart additions and removals. Both public methods build one event from the caller's data,
 * tag it with the matching cart event type and hand it to the injected logger, and the class keeps
 * nothing between calls.
 */
package com.velvaren.syvazo.hadoop.analytics

import com.velvaren.syvazo.domain.empikanalytics.CartAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.event.AECartEventType
import com.velvaren.syvazo.hadoop.logger.HadoopEventLogger
import com.velvaren.syvazo.hadoop.toCartAnalyticsEvent
import com.velvaren.syvazo.hadoop.toCartHadoopEvent
import com.velvaren.syvazo.platformempikanalytics.CartHadoopAnalytics

class CartHadoopAnalyticsImpl(private val logger: HadoopEventLogger) : CartHadoopAnalytics {

    override fun removeFromCart(data: CartHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AECartEventType.REMOVE_FROM_CART)
        )
    }

    override fun addToCart(data: CartHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AECartEventType.ADD_TO_CART)
        )
    }

    private fun buildEvent(
        eventData: CartHadoopEventData,
        type: AECartEventType
    ): CartAnalyticsEvent {
        // The type goes in during the first mapping, and the second step yields the
        // CartAnalyticsEvent that the logger takes.
        return eventData.toCartHadoopEvent(type).toCartAnalyticsEvent()
    }
}
