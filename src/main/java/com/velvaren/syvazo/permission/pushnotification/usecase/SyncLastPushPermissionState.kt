/*
 * Stores the platform's current notifications-enabled flag in the last-state cache. The flag is
 * read from the platform at call time rather than passed in, so the cache holds the value seen
 * during sync.
 */
package com.velvaren.syvazo.permission.pushnotification.usecase

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.permission.storage.PushPermissionLastStateCache
import org.koin.core.annotation.Factory

@Factory
internal class SyncLastPushPermissionState(
    private val cache: PushPermissionLastStateCache,
    private val notifications: AndroidPlatformNotifications
) {
    fun sync() {
        val newlyEnabled = notifications.areNotificationsEnabled()
        cache.updateState(newlyEnabled)
    }
}
