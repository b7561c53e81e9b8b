/*
 * Logs home-screen and bottom-navigation taps as analytics events. Each override delegates in a
 * single expression to EventLogger, passing a lambda around a companion factory. Every factory
 * builds its event with no arguments. onBottomBarHidden is the one callback that sends nothing.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.event.AEBottomCart
import com.velvaren.syvazo.event.AEBottomCategories
import com.velvaren.syvazo.event.AEBottomHome
import com.velvaren.syvazo.event.AEBottomMore
import com.velvaren.syvazo.event.AEHomeView
import com.velvaren.syvazo.event.AEHomepageBarClick
import com.velvaren.syvazo.event.AEHomepageBarClientCodeClick
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.HomeAnalytics

internal class HomeAnalyticsImpl(
    private val logger: EventLogger,
) : HomeAnalytics {

    override fun onBottomBarHidden() {
        // No event is logged for this.
    }

    /**
     * Because these overrides use expression bodies, each one returns whatever EventLogger.log
     * returns. The return type of log therefore has to match the one HomeAnalytics declares for
     * these methods.
     */
    override fun onBottomCartClicked() = logger.log { createBottomCartEvent() }

    override fun onBottomCategoriesClicked() = logger.log { createBottomCategoriesEvent() }

    override fun onBottomHomeClicked() = logger.log { createBottomHomeEvent() }

    override fun onBottomMoreClicked() = logger.log { createBottomMoreEvent() }

    override fun onHomeViewed() = logger.log { createHomeViewEvent() }

    override fun onHomepageBarClicked() = logger.log { createHomepageBarClickEvent() }

    override fun onHomepageBarClientCodeClicked() = logger.log { createHomepageBarClientCodeClickEvent() }

    companion object {

        @JvmStatic
        fun createHomepageBarClickEvent(): AnalyticsEvent =
            AEHomepageBarClick()

        @JvmStatic
        fun createHomepageBarClientCodeClickEvent(): AnalyticsEvent =
            AEHomepageBarClientCodeClick()

        @JvmStatic
        fun createBottomCartEvent(): AnalyticsEvent =
            AEBottomCart()

        @JvmStatic
        fun createBottomCategoriesEvent(): AnalyticsEvent =
            AEBottomCategories()

        @JvmStatic
        fun createBottomHomeEvent(): AnalyticsEvent =
            AEBottomHome()

        @JvmStatic
        fun createBottomMoreEvent(): AnalyticsEvent =
            AEBottomMore()

        @JvmStatic
        fun createHomeViewEvent(): AnalyticsEvent =
            AEHomeView()
    }
}
