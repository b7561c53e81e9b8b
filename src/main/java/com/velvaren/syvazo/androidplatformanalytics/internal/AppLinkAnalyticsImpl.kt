/*
 * Turns the two app-link callbacks into named events on the event logger, with their values
 * attached as parameters.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.platformanalytics.AppLinkAnalytics

/** Logs the app links the app receives and whether opening them succeeded. */
internal class AppLinkAnalyticsImpl(private val eventLogger: EventLogger) : AppLinkAnalytics {

    override fun onAppLinkHostReceived(appLinkHost: String) =
        eventLogger.log("app_link_host", "host" to appLinkHost)

    /**
     * The query parameters go in as the single string they were given, next to the success flag.
     */
    override fun onAppLinkOpened(isSuccess: Boolean, appLinkQueryParams: String) =
        eventLogger.log("app_link_open", "is_success" to isSuccess, "query_params" to appLinkQueryParams)
}
