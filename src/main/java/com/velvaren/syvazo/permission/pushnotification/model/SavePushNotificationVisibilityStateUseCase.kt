/*
 * Stores a fixed marker string as the push-permission visibility state for a source.
 * GetPushNotificationPermissionAvailability compares against this value, and execute simply
 * delegates to saveVisibilityState.
 */
package com.velvaren.syvazo.permission.pushnotification.model

import com.velvaren.syvazo.domain.permission.PushNotificationPermissionSource
import com.velvaren.syvazo.userstate.UserStateChanger

internal class SavePushNotificationVisibilityStateUseCase(
    private val userStateChanger: UserStateChanger
) {

    fun execute(source: PushNotificationPermissionSource) {
        saveVisibilityState(source)
    }

    fun saveVisibilityState(source: PushNotificationPermissionSource) {
        userStateChanger.setPushNotificationPermissionState(
            "3089025",
            source
        )
    }
}
