/*
 * Startup task that gives WebView a per-process data directory suffix in any process other than
 * the app's main one. invoke only schedules the work on the io scheduler and returns at once. Any
 * exception from the WebView call is caught and sent to error analytics instead of propagating.
 */
package com.velvaren.syvazo.startup.webview

import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class UpdateWebViewDirectorySuffix(
    private val context: Context,
    private val device: AndroidPlatformDevice,
    private val logger: ErrorAnalytics,
) : RunOnStartup {

    override operator fun invoke() {
        Completable.fromAction { updateDataDirectorySuffix() }
            .subscribeOn(Schedulers.io())
            .subscribe(RxCompletableObserver.create())
    }

    private fun updateDataDirectorySuffix() {
        // Application.getProcessName exists only from API 28, so it is called only after the
        // device check passes.
        if (device.supportsProcessName()) {
            val processName = Application.getProcessName()
            // The main process is named after the package and keeps the default directory. A
            // process named as the package plus ':sync' gets that full name as its suffix.
            if (processName != context.packageName) {
                try {
                    // WebView throws IllegalStateException here if it was already initialized in
                    // this process, and the catch below absorbs that.
                    WebView.setDataDirectorySuffix(processName)
                } catch (e: Exception) {
                    // The cause is reported when present, otherwise the exception itself.
                    logger.logError(e.cause ?: e)
                }
            }
        }
    }
}
