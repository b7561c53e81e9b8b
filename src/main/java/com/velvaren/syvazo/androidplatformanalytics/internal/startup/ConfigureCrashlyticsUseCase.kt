/*
 * Sets up Crashlytics context at app startup: configure() first records whether the device is high
 * end as a custom key, then sets the user id only when the Crashlytics partner consent check
 * passes. When consent is not given, no user id call is made here, so whatever id Crashlytics
 * already holds stays as it is.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.startup

import com.velvaren.syvazo.androidplatformdevice.DeviceInfoProvider
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsCrashlyticsPartnerAccepted
import com.velvaren.syvazo.platformanalytics.usecase.ConfigureCrashlytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

internal class ConfigureCrashlyticsUseCase(
    private val appInfoProvider: AppInfoProvider,
    private val crashlytics: FirebaseCrashlytics,
    private val deviceProvider: DeviceInfoProvider,
    private val isPartnerAccepted: IsCrashlyticsPartnerAccepted
) : ConfigureCrashlytics {

    override fun configure() {
        Timber.d("Crashlytics: Configuring at app startup.")
        setDeviceHighEndKey()
        setUserIdIfAccepted()
    }

    fun setDeviceHighEndKey() {
        crashlytics.setCustomKey("isDeviceHighEnd", deviceProvider.isDeviceHighEnd())
    }

    fun setUserIdIfAccepted() {
        if (isPartnerAccepted.isAccepted()) {
            crashlytics.setUserId(appInfoProvider.userId())
            Timber.d("Crashlytics: UserId has been set up.")
        }
    }

    companion object
}
