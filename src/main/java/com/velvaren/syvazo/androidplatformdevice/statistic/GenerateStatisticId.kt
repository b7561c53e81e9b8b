/*
 * Chooses one of two statistic id strings from the device's emulator checks.
 */
package com.velvaren.syvazo.androidplatformdevice.statistic

import com.velvaren.syvazo.androidplatformdevice.DeviceInfoProvider

class GenerateStatisticId(
    private val deviceInfo: DeviceInfoProvider
) {
    suspend operator fun invoke(): String {
        // With detection switched off the emulator check is skipped, giving the same id as a
        // non-emulator device.
        if (!deviceInfo.isEmulatorDetectionEnabled()) return ANALYTICS_ID_SIMULATOR

        return when (deviceInfo.isEmulator()) {
            true -> ANALYTICS_ID_EMULATOR
            else -> ANALYTICS_ID_SIMULATOR
        }
    }

    companion object {
        private const val ANALYTICS_ID_SIMULATOR = "YOUR_STATISTIC_ID"
        private const val ANALYTICS_ID_EMULATOR = "YOUR_SECONDARY_STATISTIC_ID"
    }
}
