package com.velvaren.syvazo.common

import com.velvaren.syvazo.common.date.SystemDateTimeProvider
import java.util.concurrent.TimeUnit

/**
 * Measures how long the app has stayed in the background: the process observer marks when the app
 * goes to the background and, after the launch analytics have read [timeInBackground] on the way
 * back, when it is in the foreground again.
 */
class AppInBackgroundTimeCalculator(private val systemDateTimeProvider: SystemDateTimeProvider) {

    @Volatile
    private var backgroundSince: Long? = null

    fun onBackground() {
        backgroundSince = systemDateTimeProvider.currentTimeMillis()
    }

    fun onForeground() {
        backgroundSince = null
    }

    /** Whole minutes since the app went to the background; null when it has not been there. */
    fun timeInBackground(): Long? = backgroundSince?.let {
        TimeUnit.MILLISECONDS.toMinutes(systemDateTimeProvider.currentTimeMillis() - it)
    }
}
