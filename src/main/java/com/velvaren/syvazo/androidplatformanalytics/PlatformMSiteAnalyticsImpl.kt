/*
 * Turns MSite traffic data into an AEMSiteTraffic event and hands it to the event logger.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.msite.model.MSiteTraffic
import com.velvaren.syvazo.event.AEMSiteTraffic
import com.velvaren.syvazo.platformanalytics.PlatformMSiteAnalytics

class PlatformMSiteAnalyticsImpl(private val eventLogger: EventLogger) : PlatformMSiteAnalytics {
    override fun trackMSiteTraffic(data: MSiteTraffic) {
        // The event is built inside the block given to log.
        eventLogger.log {
            data.toAnalyticsEvent()
        }
    }

    companion object {
        /**
         * The arguments are positional, so their order must match the AEMSiteTraffic constructor,
         * and reordering them would put fields into the wrong slots.
         */
        private fun MSiteTraffic.toAnalyticsEvent() = AEMSiteTraffic(
            sessionId,
            userPseudoId,
            ixleraId,
            snrsMedium,
            snrsAction,
            snrsCategory
        )
    }
}
