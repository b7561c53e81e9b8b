package com.velvaren.syvazo.start

import android.content.ComponentName
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.velvaren.syvazo.VelvarenApplication

/**
 * The app's application as a device starts it: there Android creates the manifest's startup
 * provider before the application's onCreate (it initialises WorkManager and the process
 * lifecycle), while Robolectric creates providers only when they are first asked for, so this
 * creates it first. Robolectric leaves applicationInfo.processName empty (the manifest's
 * <application> holds meta-data), where Android gives the package's name, which WorkManager
 * compares with the process it runs in. A position that the run gives ([DeviceLocation]) is the
 * device's from the start.
 */
class AppStartApplication : VelvarenApplication() {

    override fun onCreate() {
        applicationInfo.processName = packageName
        // In a whole test run an earlier test's WorkManager may stand already.
        if (!WorkManager.isInitialized()) InitializationProvider().attachInfo(this, packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), 0))
        DeviceLocation.fromProperty(this)
        super.onCreate()
    }
}
