package com.velvaren.syvazo.androidplatformdevice

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder

/**
 * Facts about this device: its form, camera, memory class, and whether it looks rooted or
 * emulated (each check only where remote config enables it).
 */
class DeviceInfoProvider(
    private val context: Context,
    private val remoteConfig: RemoteConfigDataHolder,
    private val emulatorDetector: EmulatorDetector,
    private val rootDetector: RootDetector,
) {
    fun isTablet(): Boolean = context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    fun hasCamera(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /** Not a low-RAM device and at least [HIGH_END_MEMORY_BYTES] of memory. */
    fun isHighEnd(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memory = ActivityManager.MemoryInfo().also(activityManager::getMemoryInfo)
        return !activityManager.isLowRamDevice && memory.totalMem >= HIGH_END_MEMORY_BYTES
    }

    fun isDeviceHighEnd(): Boolean = isHighEnd()

    fun isRootCheckEnabled(): Boolean = remoteConfig.isRootCheckEnabled()

    fun isEmulatorDetectionEnabled(): Boolean = remoteConfig.isEmulatorDetectionEnabled()

    fun isRooted(): Boolean = rootDetector.isRooted()

    fun isEmulator(): Boolean = emulatorDetector.isEmulator()

    /** Rooted or emulated, as far as the enabled checks tell. */
    fun checkDeviceSuspicious(): Boolean =
        (isRootCheckEnabled() && isRooted()) || (isEmulatorDetectionEnabled() && isEmulator())

    /**
     * Whether a rating bar may set the seek bar's hidden touch offset: only on the versions that
     * still let apps reach hidden fields (up to Android 8.1).
     */
    fun shouldApplyOffset(): Boolean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1

    companion object {
        private const val TABLET_MIN_WIDTH_DP = 600
        private const val HIGH_END_MEMORY_BYTES = 3L * 1024 * 1024 * 1024
    }
}
