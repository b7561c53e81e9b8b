package com.velvaren.syvazo.androidplatformdevice

import android.content.res.Resources
import android.os.Build

/**
 * What this Android version offers, by API level, for features that the app turns on or off.
 */
class AndroidPlatformDevice(private val sdkInt: Int = Build.VERSION.SDK_INT) {
    val isAndroid: Boolean = true

    /** Application.getProcessName and WebView.setDataDirectorySuffix (API 28). */
    fun supportsProcessName(): Boolean = sdkInt >= Build.VERSION_CODES.P

    /** Class.getPackageName (API 26 on Android). */
    fun supportsClassPackageName(): Boolean = sdkInt >= Build.VERSION_CODES.O

    /** The system night mode setting (API 29). */
    fun isNightModeSupported(): Boolean = sdkInt >= Build.VERSION_CODES.Q

    /** The runtime notification permission exists from API 33. */
    fun isNotificationPermissionSupported(): Boolean = sdkInt >= Build.VERSION_CODES.TIRAMISU

    fun isNotificationPermissionRequired(): Boolean = isNotificationPermissionSupported()

    fun supportsPushNotifications(): Boolean = true

    /** Before API 29 the download manager writes to shared storage only with WRITE_STORAGE. */
    fun canDownloadWithPermission(): Boolean = sdkInt < Build.VERSION_CODES.Q

    fun canDownloadWithoutPermission(): Boolean = sdkInt >= Build.VERSION_CODES.Q

    /** A screen whose smallest side is at least 600dp counts as a tablet, as in DeviceInfoProvider. */
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    fun isEmulator(): Boolean = EmulatorDetector().isEmulator()
}
