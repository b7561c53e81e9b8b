package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider

/**
 * The device's brand and model as "Device-Name".
 */
class DeviceNameHeaderProvider(private val provider: PlatformDeviceInfoProvider) : HTTPHeaderProvider {
    /**
     * Keeps only tab and printable ASCII, the characters OkHttp accepts in header values; for
     * example "Müller X" becomes "Mller X".
     */
    override fun header() = "Device-Name" to "${provider.brand} ${provider.model}".replace(Regex("[^\\t\\x20-\\x7E]"), "")
}
