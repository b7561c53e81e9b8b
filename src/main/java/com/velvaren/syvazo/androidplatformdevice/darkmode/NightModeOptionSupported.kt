package com.velvaren.syvazo.androidplatformdevice.darkmode

/**
 * Whether the settings may offer the night mode option.
 */
interface NightModeOptionSupported {
    fun isSupported(): Boolean
}
