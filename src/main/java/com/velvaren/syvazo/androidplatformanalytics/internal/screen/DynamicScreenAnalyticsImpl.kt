/*
 * Reports that a dynamic screen was shown by passing a DynamicScreenViewEvent, built from the
 * screen and page names, to the injected EventLogger.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.screen

import com.velvaren.syvazo.androidplatformanalytics.internal.screen.event.DynamicScreenViewEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.box.PageName
import com.velvaren.syvazo.platformanalytics.DynamicScreenAnalytics

class DynamicScreenAnalyticsImpl(
    private val logger: EventLogger
) : DynamicScreenAnalytics {

    override fun onDynamicScreenShown(screenName: String, pageName: PageName) {
        // The event is built inside a lambda, so EventLogger decides whether and when it is
        // created.
        logger.log { DynamicScreenViewEvent(screenName = screenName, pageName = pageName) }
    }
}
