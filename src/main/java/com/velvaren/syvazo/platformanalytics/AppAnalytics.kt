/*
 * Declares app-wide lifecycle events: start, stop, entry loader errors by type, and changes of a
 * boolean app value.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.analytics.AppEntryLoaderErrorType

interface AppAnalytics {
    fun onAppValueChanged(appValue: Boolean)
    fun onEntryLoaderError(errorType: AppEntryLoaderErrorType)
    fun onAppStarted()
    fun onAppStopped()
}
