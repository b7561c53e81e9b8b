/*
 * Reports recommendation clicks, dismissals and views through EventLogger, each override wrapping
 * a companion factory call in a lambda. Every factory converts the SyvaZoRecommendationType into
 * AESyvaZoType through toAeSyvaZoType and sends it as the event's appType. appType is the only
 * field these events are given here.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendationType
import com.velvaren.syvazo.event.AESyvaZoType
import com.velvaren.syvazo.event.AEGroupOfferClick
import com.velvaren.syvazo.event.AEGroupOfferInfoClick
import com.velvaren.syvazo.event.AEGroupOfferView
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.SyvaZoRecommendationAnalytics

internal class SyvaZoRecommendationAnalyticsImpl(
    private val eventLogger: EventLogger,
) : SyvaZoRecommendationAnalytics {

    override fun onRecommendationClicked(syvaZoRecommendationType: SyvaZoRecommendationType) {
        eventLogger.log { createGroupOfferClickEvent(syvaZoRecommendationType) }
    }

    override fun onRecommendationDismissed(syvaZoRecommendationType: SyvaZoRecommendationType) {
        eventLogger.log { createGroupOfferInfoClickEvent(syvaZoRecommendationType) }
    }

    override fun onRecommendationShown(syvaZoRecommendationType: SyvaZoRecommendationType) {
        eventLogger.log { createGroupOfferViewEvent(syvaZoRecommendationType) }
    }

    companion object {
        /**
         * For example, a click on a VELVAREN_MUSIC recommendation is logged as AEGroupOfferClick
         * with appType MUSIC.
         */
        @JvmStatic
        fun createGroupOfferClickEvent(syvaZoRecommendationType: SyvaZoRecommendationType): AnalyticsEvent =
            AEGroupOfferClick(
                appType = syvaZoRecommendationType.toAeSyvaZoType()
            )

        @JvmStatic
        fun createGroupOfferInfoClickEvent(syvaZoRecommendationType: SyvaZoRecommendationType): AnalyticsEvent =
            AEGroupOfferInfoClick(
                appType = syvaZoRecommendationType.toAeSyvaZoType()
            )

        @JvmStatic
        fun createGroupOfferViewEvent(syvaZoRecommendationType: SyvaZoRecommendationType): AnalyticsEvent =
            AEGroupOfferView(
                appType = syvaZoRecommendationType.toAeSyvaZoType()
            )
    }
}

/**
 * This is internal rather than private, so other code in the module can reuse it. The when has no
 * else branch, so a new SyvaZoRecommendationType will not compile until it is mapped here.
 */
internal fun SyvaZoRecommendationType.toAeSyvaZoType(): AESyvaZoType = when (this) {
    // VELVAREN_GO is sent as GO and VELVAREN_MUSIC as MUSIC, so the VELVAREN_ prefix is dropped.
    SyvaZoRecommendationType.VELVAREN_GO -> AESyvaZoType.GO
    SyvaZoRecommendationType.VELVAREN_MUSIC -> AESyvaZoType.MUSIC
}
