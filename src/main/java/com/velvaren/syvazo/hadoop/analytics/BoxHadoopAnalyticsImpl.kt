/*
 * Reports when a product in a box is shown or clicked. Each public method builds one event from
 * the caller's data and passes it to the injected logger, so the two calls differ only in the
 * event type constant.
 */
package com.velvaren.syvazo.hadoop.analytics

import com.velvaren.syvazo.domain.empikanalytics.BoxAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.BoxHadoopEventData
import com.velvaren.syvazo.event.AEBoxEventType
import com.velvaren.syvazo.hadoop.logger.HadoopEventLogger
import com.velvaren.syvazo.hadoop.toBoxAnalyticsEvent
import com.velvaren.syvazo.hadoop.toBoxHadoopEvent
import com.velvaren.syvazo.platformempikanalytics.BoxHadoopAnalytics

class BoxHadoopAnalyticsImpl(private val logger: HadoopEventLogger) : BoxHadoopAnalytics {

    override fun showProductInBox(data: BoxHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AEBoxEventType.SHOW_PRODUCT_IN_BOX)
        )
    }

    override fun clickProductInBox(data: BoxHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AEBoxEventType.CLICK_PRODUCT_IN_BOX)
        )
    }

    private fun buildEvent(
        eventData: BoxHadoopEventData,
        type: AEBoxEventType
    ): BoxAnalyticsEvent {
        // Two-step conversion: the type is attached in the first mapping, and the second mapping
        // turns that result into a BoxAnalyticsEvent.
        return eventData.toBoxHadoopEvent(type).toBoxAnalyticsEvent()
    }
}
