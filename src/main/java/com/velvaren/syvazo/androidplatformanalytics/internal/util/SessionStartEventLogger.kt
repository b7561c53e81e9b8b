package com.velvaren.syvazo.androidplatformanalytics.internal.util

import com.velvaren.syvazo.event.AETrafficSessionStart

/** Logs the start of a traffic session. */
class SessionStartEventLogger internal constructor(private val eventLogger: EventLogger) {
    fun logSessionStart() = eventLogger.log(::AETrafficSessionStart)
}
