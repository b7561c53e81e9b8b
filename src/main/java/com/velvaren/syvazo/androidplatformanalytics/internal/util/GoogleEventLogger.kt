package com.velvaren.syvazo.androidplatformanalytics.internal.util

import com.velvaren.syvazo.androidplatformanalytics.internal.engine.FirebaseEngine
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

/**
 * [EventLogger] on Firebase: builds the event and logs it through [FirebaseEngine]; an event that
 * can't be built or sent goes to [ErrorAnalytics].
 */
internal class GoogleEventLogger(
    private val firebaseEngine: FirebaseEngine,
    private val errorAnalytics: ErrorAnalytics,
) : EventLogger {
    override fun log(event: () -> AnalyticsEvent) {
        runCatching { firebaseEngine.logEvent(event()) }
            .onFailure(errorAnalytics::logError)
    }
}
