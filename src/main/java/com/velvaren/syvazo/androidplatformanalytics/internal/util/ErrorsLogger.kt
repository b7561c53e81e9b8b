package com.velvaren.syvazo.androidplatformanalytics.internal.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import timber.log.Timber

/**
 * [ErrorAnalytics] on Crashlytics: each error goes to the log and is recorded as a non-fatal.
 */
class ErrorsLogger(private val crashlytics: FirebaseCrashlytics) : ErrorAnalytics {
    override fun logError(throwable: Throwable) {
        Timber.e(throwable)
        crashlytics.recordException(throwable)
    }
}
