/*
 * Sends startup data to Crashlytics: a custom key saying whether the device is high end, then the
 * user id, which is set only when the Crashlytics partner consent check passes. configure() runs
 * these two steps in that order, and each one writes straight to the injected FirebaseCrashlytics
 * instance. Nothing is stored between calls.
 */
package com.velvaren.syvazo.androidplatformanalytics.crashlytics

import com.velvaren.syvazo.androidplatformdevice.DeviceInfoProvider
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsCrashlyticsPartnerAccepted
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.annotation.Factory
import timber.log.Timber

/**
 * Configures Crashlytics at app startup with data that is available upfront: device and user
 * identification.
 */
@Factory
class ConfigureCrashlytics(
    private val appInfoProvider: AppInfoProvider,
    private val crashlytics: FirebaseCrashlytics,
    private val deviceProvider: DeviceInfoProvider,
    private val isPartnerAccepted: IsCrashlyticsPartnerAccepted,
) {

    fun configure() {
        Timber.d("Crashlytics: Configuring at app startup.")
        setDeviceHighEndKey()
        setUserIdIfAccepted()
    }

    private fun setDeviceHighEndKey() {
        crashlytics.setCustomKey(isDeviceHighEnd, deviceProvider.isHighEnd())
    }

    private fun setUserIdIfAccepted() {
        // Without consent this class makes no setUserId call, so any id set earlier stays in
        // place. ManageCrashlyticsUserId.updateUserId passes an empty id in that case instead.
        if (isPartnerAccepted.isAccepted()) {
            crashlytics.setUserId(appInfoProvider.userId())
            Timber.d("Crashlytics: UserId has been set up.")
        }
    }

    private companion object {
        private const val isDeviceHighEnd = "isDeviceHighEnd"
    }
}
