/*
 * Forwards app start and stop, entry-loader errors and a boolean value change to the EventLogger,
 * logging one analytics event per call.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.analytics.AppEntryLoaderErrorType
import com.velvaren.syvazo.event.AEAppEntryLoaderError
import com.velvaren.syvazo.event.AEAppInstalled
import com.velvaren.syvazo.event.AEAppUpdated
import com.velvaren.syvazo.event.AEErrorType
import com.velvaren.syvazo.event.AEPushNotificationSwitch
import com.velvaren.syvazo.platformanalytics.AppAnalytics

class AppAnalyticsImpl(
    private val eventLogger: EventLogger,
) : AppAnalytics {

    override fun onEntryLoaderError(errorType: AppEntryLoaderErrorType) {
        // This when statement has a single branch, which logs NO_INTERNET_CONNECTION as the
        // matching AEErrorType.
        when (errorType) {
            AppEntryLoaderErrorType.NO_INTERNET_CONNECTION -> eventLogger.log {
                AEAppEntryLoaderError(AEErrorType.NO_INTERNET_CONNECTION)
            }
        }
    }

    override fun onAppStarted() {
        // onAppStarted logs AEAppInstalled, which takes no arguments.
        eventLogger.log { AEAppInstalled() }
    }

    override fun onAppStopped() {
        // onAppStopped logs AEAppUpdated, which also takes no arguments.
        eventLogger.log { AEAppUpdated() }
    }

    override fun onAppValueChanged(value: Boolean) {
        // The boolean is passed into switchEnabled unchanged.
        eventLogger.log { AEPushNotificationSwitch(switchEnabled = value) }
    }
}
