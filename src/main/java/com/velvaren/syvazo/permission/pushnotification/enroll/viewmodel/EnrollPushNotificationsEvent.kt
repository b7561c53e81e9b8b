/*
 * Defines the one-shot events the view model emits to close the prompt, with or without a result,
 * or to open notification settings.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent

internal sealed interface EnrollPushNotificationsEvent : MviEvent {
    data object CloseWithoutResult : EnrollPushNotificationsEvent

    data class CloseWithResult(
        val resultCode: String,
    ) : EnrollPushNotificationsEvent

    data object OpenNotificationSettings : EnrollPushNotificationsEvent
}
