/*
 * Decides whether app settings are shown from device type and remote config.
 */
package com.velvaren.syvazo.feature.account.usecase

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.annotation.Factory

@Factory
class ShouldShowAppSettings(
    private val config: RemoteConfigDataHolder,
    private val device: AndroidPlatformDevice
) {

    /**
     * && binds tighter than ||, so the disabled flag only vetoes the emulator case; a tablet or
     * the forced flag always shows.
     */
    fun shouldShow(): Boolean =
        device.isTablet() || config.isAppSettingsForced() || device.isEmulator() && !config.isAppSettingsDisabled()
}
