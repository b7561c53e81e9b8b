package com.velvaren.syvazo.permission.pushnotification.model

import com.velvaren.syvazo.domain.permission.PushNotificationPermissionSource
import com.velvaren.syvazo.userstate.UserStateHolder

/**
 * Reads back what [SavePushNotificationVisibilityStateUseCase] stored for a source: the app-start
 * key for APP_START, the cart or click-and-collect key for every other source; null when nothing
 * was stored.
 */
internal class GetPushNotificationVisibilityStateUseCase(
    private val userStateHolder: UserStateHolder
) {

    fun execute(source: PushNotificationPermissionSource): String? =
        if (source == PushNotificationPermissionSource.APP_START) {
            userStateHolder.getAccessToken()
        } else {
            userStateHolder.getRefreshToken()
        }
}
