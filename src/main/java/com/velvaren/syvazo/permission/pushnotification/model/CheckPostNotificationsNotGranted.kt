/*
 * Decides whether the notification permission still has to be requested. POST_NOTIFICATIONS is a
 * runtime permission only from Android 13 (API 33), so a request is needed only on such devices
 * while the permission is not granted.
 */
package com.velvaren.syvazo.permission.pushnotification.model

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import org.koin.core.annotation.Factory

@Factory
internal class CheckPostNotificationsNotGranted(
    private val context: Context
) {

    /**
     * The version check comes first, so on releases before Android 13 the permission lookup is
     * skipped by short-circuit.
     */
    fun shouldRequestPermission(): Boolean = isAndroid13OrLater && isPermissionNotGranted

    val isAndroid13OrLater: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    val isPermissionNotGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
}
