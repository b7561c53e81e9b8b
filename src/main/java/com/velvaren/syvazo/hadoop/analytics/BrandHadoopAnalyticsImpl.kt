/*
 * Reports brand impressions and clicks. Each public method builds one event from the caller's data
 * and the matching brand event type, then passes it to the injected logger, so the two calls
 * differ only in that type constant.
 */
package com.velvaren.syvazo.hadoop.analytics

import com.velvaren.syvazo.domain.empikanalytics.BrandAnalyticsEvent
import com.velvaren.syvazo.domain.empikanalytics.BrandHadoopEventData
import com.velvaren.syvazo.event.AEBrandEventType
import com.velvaren.syvazo.hadoop.logger.HadoopEventLogger
import com.velvaren.syvazo.hadoop.toBrandAnalyticsEvent
import com.velvaren.syvazo.hadoop.toBrandHadoopEvent
import com.velvaren.syvazo.platformempikanalytics.BrandHadoopAnalytics

class BrandHadoopAnalyticsImpl(private val logger: HadoopEventLogger) : BrandHadoopAnalytics {

    override fun showBrand(data: BrandHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AEBrandEventType.SHOW_BRAND)
        )
    }

    override fun clickBrand(data: BrandHadoopEventData) {
        logger.logEvent(
            buildEvent(data, AEBrandEventType.CLICK_BRAND)
        )
    }

    private fun buildEvent(
        eventData: BrandHadoopEventData,
        type: AEBrandEventType
    ): BrandAnalyticsEvent {
        // The type is attached in the first mapping to the Hadoop form, which the second mapping
        // then converts into a BrandAnalyticsEvent.
        return eventData.toBrandHadoopEvent(type).toBrandAnalyticsEvent()
    }
}
