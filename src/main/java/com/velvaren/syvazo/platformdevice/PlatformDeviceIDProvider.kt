package com.velvaren.syvazo.platformdevice

/**
 * Gives the id that stands for this installation's device in backend requests.
 */
interface PlatformDeviceIDProvider {
    fun deviceId(): String
}
