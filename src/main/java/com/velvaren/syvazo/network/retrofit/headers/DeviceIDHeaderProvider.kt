/*
 * Sends the device id Base64-encoded as Device-ID, read and encoded anew on each call; this header
 * is also among those the request signature covers.
 */
package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.platformdevice.PlatformDeviceIDProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformBase64Encoder

/**
 * The device id, Base64-encoded, as "Device-ID".
 */
class DeviceIDHeaderProvider(
    private val encoder: NetworkPlatformBase64Encoder,
    private val provider: PlatformDeviceIDProvider,
) : HTTPHeaderProvider {
    override fun header() = "Device-ID" to encoder.encode(provider.deviceId())
}
