package com.velvaren.syvazo.androidplatformdevice.darkmode

/**
 * Whether the night mode option may be offered on this device.
 */
interface NightModeOptionSupported {

    fun isSupported(): Boolean
}
