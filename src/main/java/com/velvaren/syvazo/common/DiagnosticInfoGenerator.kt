/*
 * Builds a four-line plain-text report of device brand, model, OS and SDK versions, plus the app
 * version and install id. Reading the install id may create and persist it.
 */
package com.velvaren.syvazo.common

import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider

class DiagnosticInfoGenerator(
    private val appInfoProvider: AppInfoProvider,
    private val deviceInfoProvider: PlatformDeviceInfoProvider,
) {
    fun buildDiagnosticInfo(): String = with(receiver = deviceInfoProvider) {
        """
            $brand $model ($osVersion)
            SDK: $sdkVersion
            Application Version: ${appInfoProvider.versionName}
            Application InstallId: ${appInfoProvider.installId}
        """.trimIndent()
    }
}
