package com.velvaren.syvazo.start

import androidx.work.Configuration
import androidx.work.WorkManager
import com.velvaren.syvazo.VelvarenApplication

/**
 * The app's application as a device starts it: there the manifest's startup provider initialises
 * WorkManager before the application's onCreate, while Robolectric creates providers only when
 * they are first asked for, so this does the provider's work first.
 */
class AppStartApplication : VelvarenApplication() {

    override fun onCreate() {
        // In a whole test run an earlier test's WorkManager may stand already.
        // Robolectric leaves applicationInfo.processName empty (the manifest's <application> holds meta-data),
        // so WorkManager is told which process is the default one, or it runs no work.
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, Configuration.Builder().setDefaultProcessName(packageName).build())
        super.onCreate()
    }
}
