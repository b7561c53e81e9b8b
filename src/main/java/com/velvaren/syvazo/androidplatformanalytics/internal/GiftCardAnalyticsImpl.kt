/*
 * Reports gift-card screen events. Each override hands EventLogger a lambda that calls one
 * companion factory. The factories build events with no arguments, except the two that carry a
 * Boolean. Koin registers the class through @Factory bound to GiftCardAnalytics, so consumers
 * resolve it by the interface and get a new instance each time it is resolved.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.event.AEGiftCardAddClick
import com.velvaren.syvazo.event.AEGiftCardAddView
import com.velvaren.syvazo.event.AEGiftCardAddingErrorChangeMethod
import com.velvaren.syvazo.event.AEGiftCardAddingErrorCheckCategories
import com.velvaren.syvazo.event.AEGiftCardAddingErrorPageView
import com.velvaren.syvazo.event.AEGiftCardPinErrorView
import com.velvaren.syvazo.event.AEGiftCardPinViewClick
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.GiftCardAnalytics
import org.koin.core.annotation.Factory

@Factory(binds = [GiftCardAnalytics::class])
internal class GiftCardAnalyticsImpl(
    private val eventLogger: EventLogger
) : GiftCardAnalytics {

    override fun onGiftCardShown() {
        eventLogger.log { createGiftCardAddViewEvent() }
    }

    override fun onGiftCardClosed() {
        eventLogger.log { createGiftCardPinErrorViewEvent() }
    }

    override fun onGiftCardVisibilityChanged(unhide: Boolean) {
        eventLogger.log { createGiftCardPinViewClickEvent(unhide) }
    }

    override fun onGiftCardActivated() {
        eventLogger.log { createGiftCardAddingErrorPageViewEvent() }
    }

    override fun onGiftCardBalanceShown() {
        eventLogger.log { createGiftCardAddingErrorCheckCategoriesEvent() }
    }

    override fun onGiftCardHelpClicked() {
        eventLogger.log { createGiftCardAddingErrorChangeMethodEvent() }
    }

    override fun onGiftCardPinPrompted(isPinRequired: Boolean) {
        eventLogger.log { createGiftCardAddClickEvent(isPinRequired) }
    }

    internal companion object {
        /**
         * isPinRequired is passed as the first positional constructor argument of
         * AEGiftCardAddClick. If that event's parameters were reordered and the new first
         * parameter were also a Boolean, a different value would be sent with no compile error.
         */
        @JvmStatic
        fun createGiftCardAddClickEvent(isPinRequired: Boolean): AnalyticsEvent =
            AEGiftCardAddClick(isPinRequired)

        @JvmStatic
        fun createGiftCardAddingErrorChangeMethodEvent(): AnalyticsEvent =
            AEGiftCardAddingErrorChangeMethod()

        @JvmStatic
        fun createGiftCardAddingErrorCheckCategoriesEvent(): AnalyticsEvent =
            AEGiftCardAddingErrorCheckCategories()

        @JvmStatic
        fun createGiftCardPinErrorViewEvent(): AnalyticsEvent =
            AEGiftCardPinErrorView()

        /**
         * unhidden is forwarded positionally, as AEGiftCardPinViewClick's first constructor
         * argument, in the same way.
         */
        @JvmStatic
        fun createGiftCardPinViewClickEvent(unhidden: Boolean): AnalyticsEvent =
            AEGiftCardPinViewClick(unhidden)

        @JvmStatic
        fun createGiftCardAddingErrorPageViewEvent(): AnalyticsEvent =
            AEGiftCardAddingErrorPageView()

        @JvmStatic
        fun createGiftCardAddViewEvent(): AnalyticsEvent =
            AEGiftCardAddView()
    }
}
