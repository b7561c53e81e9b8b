/*
 * Connects app-wide lifecycle callbacks to analytics and upload work. Creation runs
 * clearEventsIfConsentMissing, and destruction releases that object's disposables. Each start
 * reports a default launch and marks the foreground with the background-time calculator. Each stop
 * enqueues a one-time Hadoop upload, then marks the background.
 */
package com.velvaren.syvazo.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velvaren.syvazo.common.AppInBackgroundTimeCalculator
import com.velvaren.syvazo.hadoop.analytics.ClearEventsIfConsentMissing
import com.velvaren.syvazo.hadoop.uploader.HadoopOneTimeUploader
import com.velvaren.syvazo.platformanalytics.LaunchModeAnalytics
import timber.log.Timber

/**
 * This class observes when the app goes into the foreground or background.
 */
class AppInForegroundOrBackgroundObserver(
    private val backgroundTimeCalculator: AppInBackgroundTimeCalculator,
    private val clearEventsIfConsentMissing: ClearEventsIfConsentMissing,
    private val hadoopUploader: HadoopOneTimeUploader,
    private val launchModeAnalytics: LaunchModeAnalytics
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The object is called as a function here; the disposables it keeps are released in
        // onDestroy.
        clearEventsIfConsentMissing()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        clearEventsIfConsentMissing.clearDisposables()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.v("App goes into foreground")

        // The launch is reported before the calculator is told the app is in the foreground.
        launchModeAnalytics.onDefaultLaunch()
        backgroundTimeCalculator.onForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Timber.v("App goes into background")

        // Schedule a one-time upload to Hadoop
        hadoopUploader.enqueueUpload()
        backgroundTimeCalculator.onBackground()
    }
}
