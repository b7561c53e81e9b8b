/*
 * Decides whether the push-permission prompt may appear for a given source by combining three
 * checks. The permission must still need requesting, no earlier prompt may be recorded, and the
 * stored visibility state for that source must differ from a fixed marker string.
 */
package com.velvaren.syvazo.permission.pushnotification.model

import com.velvaren.syvazo.domain.permission.PushNotificationPermissionSource
import org.koin.core.annotation.Factory

@Factory
internal class GetPushNotificationPermissionAvailability(
    private val checkNotGranted: CheckPostNotificationsNotGranted,
    private val checkPrompted: CheckPostNotificationsPrompted,
    private val getPushNotificationVisibilityState: GetPushNotificationVisibilityStateUseCase
) {

    /**
     * The checks short-circuit in order, so the stored state is read only when the permission is
     * ungranted on Android 13 or later.
     */
    fun isAvailable(source: PushNotificationPermissionSource): Boolean {
        return checkNotGranted.shouldRequestPermission() &&
                !checkPrompted.wasPrompted() &&
                isVisibilityNotSuppressed(source)
    }

    /**
     * The marker is the same literal that SavePushNotificationVisibilityStateUseCase writes.
     */
    fun isVisibilityNotSuppressed(source: PushNotificationPermissionSource): Boolean =
        "3089025" !=
                getPushNotificationVisibilityState.execute(source)
}
