package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.event.AECCInformationClick
import com.velvaren.syvazo.event.AECCInformationView
import com.velvaren.syvazo.platformanalytics.CCAnalytics

/** Logs a click on the click & collect information (the quick reservation entry) and the view of its screen. */
internal class CCAnalyticsImpl(private val eventLogger: EventLogger) : CCAnalytics {
    override fun trackQuickReservation() = eventLogger.log(::AECCInformationClick)
    override fun trackInfoScreenView() = eventLogger.log(::AECCInformationView)
}
