/*
 * Combines a remote config switch with a device capability check, and Koin makes a new instance
 * for each injection.
 */
package com.velvaren.syvazo.androidplatformdevice.darkmode

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.annotation.Factory

@Factory(
    binds = [NightModeOptionSupported::class]
)
class VanillaNightModeOptionSupported(
    private val device: AndroidPlatformDevice,
    private val remoteConfig: RemoteConfigDataHolder
) : NightModeOptionSupported {

    override fun isSupported(): Boolean {
        // Short-circuits, so a remote disable skips the device check entirely.
        return !remoteConfig.isNightModeDisabled() && device.isNightModeSupported()
    }
}
