package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.platformanalytics.ListingAnalytics

/** [ListingAnalytics] over the event logger; it has no events yet. */
@Suppress("unused")
internal class ListingAnalyticsImpl(
    private val eventLogger: EventLogger,
) : ListingAnalytics
