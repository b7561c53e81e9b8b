package com.velvaren.syvazo.platformanalytics

/**
 * Reports errors that the app handles but wants to know about (non-fatal crash reports).
 */
interface ErrorAnalytics {
    fun logError(throwable: Throwable)
}
