package com.velvaren.syvazo.start

import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import com.velvaren.syvazo.VelvarenApplication
import org.robolectric.Shadows.shadowOf

/**
 * The app's application as a device starts it: there the manifest's startup provider runs the
 * initializers that its meta-data names (WorkManager's, lifecycle-process's) before the
 * application's onCreate, while Robolectric creates providers only when they are first asked for,
 * so this does the provider's work first. Its network is a device's that is online.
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
        // The provider's other initializers, found in its meta-data through the provider's own entry point
        // (package-private), as ProcessLifecycleOwner starts only so; WorkManager's is done above.
        val startup = packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), PackageManager.GET_META_DATA).metaData
        startup.remove(WorkManagerInitializer::class.java.name)
        AppInitializer::class.java.getDeclaredMethod("discoverAndInitialize", Bundle::class.java)
            .apply { isAccessible = true }.invoke(AppInitializer.getInstance(this), startup)
        super.onCreate()
    }
}
