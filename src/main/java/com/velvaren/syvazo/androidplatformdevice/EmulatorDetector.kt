package com.velvaren.syvazo.androidplatformdevice

import android.os.Build

/**
 * Tells an emulator from a device by the build's fingerprint, model and hardware names.
 */
class EmulatorDetector {
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE in setOf("goldfish", "ranchu") ||
            Build.PRODUCT.startsWith("sdk")
}
