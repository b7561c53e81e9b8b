package com.velvaren.syvazo.start

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.velvaren.syvazo.VelvarenApplication
import org.robolectric.Shadows.shadowOf
import pl.p24.sdk.card.tokenize.ui.CardFormStarter

/**
 * The app's application as a device starts it: there Android creates the manifest's startup
 * provider (it initialises WorkManager and the process lifecycle) and the card SDK's form starter
 * before the application's onCreate, while Robolectric creates providers only when they are first
 * asked for, so this creates them first. Robolectric leaves applicationInfo.processName empty (the
 * manifest's <application> holds meta-data), where Android gives the package's name, which
 * WorkManager compares with the process it runs in. Its network is a device's that is online. A
 * position that the run gives ([DeviceLocation]) is the device's from the start.
 */
class AppStartApplication : VelvarenApplication() {

    override fun onCreate() {
        applicationInfo.processName = packageName
        // Robolectric's network is connected but not validated, while an online device's is both:
        // WorkManager runs no work that needs a network until it is validated.
        val connectivity = getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // In a whole test run an earlier test's WorkManager may stand already.
        if (!WorkManager.isInitialized()) InitializationProvider().attachInfo(this, packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), 0))
        CardFormStarter().attachInfo(this, packageManager.getProviderInfo(ComponentName(this, CardFormStarter::class.java), 0))
        DeviceLocation.fromProperty(this)
        super.onCreate()
    }
}
