/*
 * Records welcome-coupon views and loyalty-card save actions as analytics events. Each track
 * method gives EventLogger a lambda that calls a companion factory. Every event here has no
 * parameters, so a call carries nothing but the event type.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.event.AELoyaltyCardSaved
import com.velvaren.syvazo.event.AESaveLoyaltyCardClick
import com.velvaren.syvazo.event.AEWelcomeCouponAvailableInformationView
import com.velvaren.syvazo.event.AEWelcomeCouponEligibleInformationView
import com.velvaren.syvazo.platformanalytics.SubscriptionFreeAnalytics

internal class SubscriptionFreeAnalyticsImpl(private val eventLogger: EventLogger) :
    SubscriptionFreeAnalytics {

    override fun trackWelcomeCouponAvailableView() =
        eventLogger.log { createWelcomeCouponAvailableEvent() }

    override fun trackLoyaltyCardSaved() =
        eventLogger.log { createLoyaltyCardSavedEvent() }

    override fun trackWelcomeCouponEligibleView() =
        eventLogger.log { createWelcomeCouponEligibleEvent() }

    override fun trackSaveLoyaltyCardClick() =
        eventLogger.log { createSaveLoyaltyCardClickEvent() }

    /**
     * The factories take no arguments, and each one returns a new event instance every time the
     * logger calls it.
     */
    private companion object {

        private fun createWelcomeCouponAvailableEvent() =
            AEWelcomeCouponAvailableInformationView()

        private fun createLoyaltyCardSavedEvent() =
            AELoyaltyCardSaved()

        private fun createWelcomeCouponEligibleEvent() =
            AEWelcomeCouponEligibleInformationView()

        private fun createSaveLoyaltyCardClickEvent() =
            AESaveLoyaltyCardClick()
    }
}
