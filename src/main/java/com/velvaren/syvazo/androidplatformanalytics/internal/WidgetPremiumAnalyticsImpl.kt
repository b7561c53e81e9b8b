package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.event.AEWidgetPremiumClick
import com.velvaren.syvazo.platformanalytics.WidgetPremiumAnalytics

/** Logs the widget's premium offer click as its analytics event. */
internal class WidgetPremiumAnalyticsImpl(private val eventLogger: EventLogger) : WidgetPremiumAnalytics {
    override fun trackSubscriptionClick() = eventLogger.log(::AEWidgetPremiumClick)
}
