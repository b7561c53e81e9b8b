package com.velvaren.syvazo.androidplatformanalytics.internal.util

import com.velvaren.syvazo.event.AnalyticsEvent

/**
 * Sends an analytics event to the platform. The event is built lazily, by the logger, so that a
 * failure while building it is reported instead of thrown at the caller.
 */
interface EventLogger {
    fun log(event: () -> AnalyticsEvent)
}
