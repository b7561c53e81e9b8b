package com.velvaren.syvazo.start

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.WorkManager
import com.velvaren.syvazo.VelvarenApplication
import org.robolectric.Shadows.shadowOf

/**
 * The app's application as a device starts it: there the manifest's startup provider initialises
 * WorkManager before the application's onCreate, while Robolectric creates providers only when
 * they are first asked for, so this does the provider's work first. Its network is a device's that
 * is online.
 */
class AppStartApplication : VelvarenApplication() {

    override fun onCreate() {
        // Robolectric's network is connected but not validated, while an online device's is both:
        // WorkManager runs no work that needs a network until it is validated.
        val connectivity = getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // In a whole test run an earlier test's WorkManager may stand already.
        // Robolectric leaves applicationInfo.processName empty (the manifest's <application> holds meta-data),
        // so WorkManager is told which process is the default one, or it runs no work.
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, Configuration.Builder().setDefaultProcessName(packageName).build())
        super.onCreate()
    }
}
