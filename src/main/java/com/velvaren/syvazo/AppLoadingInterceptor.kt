package com.velvaren.syvazo

import android.app.Application
import android.os.Build

/**
 * Tells the application to stop its start after Koin: a process of the app other than the main
 * one (a service's own process) needs none of the app's observers, callbacks or analytics.
 */
object AppLoadingInterceptor {

    fun shouldInterceptRequest(application: Application): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        return Application.getProcessName() != application.packageName
    }
}
