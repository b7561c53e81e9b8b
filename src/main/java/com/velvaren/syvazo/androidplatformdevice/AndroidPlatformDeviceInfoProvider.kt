/*
 * Answers the shared device-info contract by reading Build, Locale and Settings on every access,
 * because each property is a getter with no backing field. Network state is the only check
 * deferred into a Single.
 */
package com.velvaren.syvazo.androidplatformdevice

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import com.velvaren.syvazo.platformdevice.AdvertisingId
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import io.reactivex.Single
import java.util.Locale

/**
 * The device's make, system and locale as Android reports them. No advertising id service is on
 * the build, so the advertising id is always absent.
 */
class AndroidPlatformDeviceInfoProvider(private val context: Context) : PlatformDeviceInfoProvider {
    override val brand: String get() = Build.BRAND
    override val model: String get() = Build.MODEL
    /**
     * toLanguageTag gives a BCP 47 tag, such as "en-US" for English in the United States.
     */
    override val locale: String get() = Locale.getDefault().toLanguageTag()
    override val isEmulator: Boolean get() = EmulatorDetector().isEmulator()
    override val advertisingIdSingle: Single<AdvertisingId> get() = Single.just(AdvertisingId(null))

    /**
     * orEmpty turns a null ANDROID_ID into an empty string, which keeps the property non-null.
     */
    @get:SuppressLint("HardwareIds")
    override val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    override val osVersion: String get() = Build.VERSION.RELEASE
    override val sdkVersion: Int get() = Build.VERSION.SDK_INT

    /**
     * fromCallable defers the lookup until subscription and repeats it for each subscriber.
     */
    override fun hasActiveNetwork(): Single<Boolean> = Single.fromCallable {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        // A missing service or absent capabilities give false, since null == true is false.
        // INTERNET means the network claims internet access, not that the access was verified.
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
