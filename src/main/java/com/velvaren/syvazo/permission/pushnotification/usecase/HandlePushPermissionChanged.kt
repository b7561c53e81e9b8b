/*
 * Reacts to a possible change in notification permission by comparing the platform's current
 * enabled flag with the cached last state. When they differ, it refreshes the cache, updates the
 * analytics user property, and runs the change actions.
 */
package com.velvaren.syvazo.permission.pushnotification.usecase

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.permission.pushnotification.NotificationState
import com.velvaren.syvazo.permission.storage.PushPermissionLastStateCache
import org.koin.core.annotation.Factory

@Factory
internal class HandlePushPermissionChanged(
    private val cache: PushPermissionLastStateCache,
    private val executeActions: ExecutePushPermissionChangedActions,
    private val notifications: AndroidPlatformNotifications,
    private val syncLastPushPermissionState: SyncLastPushPermissionState,
    private val updateUserProperty: UpdatePushPermissionUserProperty
) {
    fun handleChange() {
        val newlyEnabled = notifications.areNotificationsEnabled()
        val newState = NotificationState.asState(newlyEnabled)
        val lastState = cache.state
        // Equal states skip everything, so repeated calls without a real change have no effect.
        if (newState != lastState) {
            syncLastPushPermissionState.sync()
            updateUserProperty.update(newlyEnabled)
            // lastState was read before sync, so it still holds the earlier value. When that value
            // was unknown, the cache and property are updated but the change actions are skipped.
            if (!lastState.isUnknown) executeActions.runActions(newlyEnabled)
        }
    }
}
