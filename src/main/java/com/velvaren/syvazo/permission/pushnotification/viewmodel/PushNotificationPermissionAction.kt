package com.velvaren.syvazo.permission.pushnotification.viewmodel

import com.velvaren.syvazo.permission.PermissionManager

/**
 * What the user does on the push permission screen: enable (with the screen's own
 * [PermissionManager]), dismiss, or come back from the system's notification settings.
 */
internal sealed interface PushNotificationPermissionAction {
    data class EnableClick(val permissionManager: PermissionManager) : PushNotificationPermissionAction

    data object DismissClick : PushNotificationPermissionAction

    data object ReturnFromSettings : PushNotificationPermissionAction
}
